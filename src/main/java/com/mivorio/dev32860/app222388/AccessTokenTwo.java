/*
 * Token type whose package-private constructor lets only this package create instances.
 */
package com.mivorio.dev32860.app222388;

public final class AccessTokenTwo {

	AccessTokenTwo() {
	}
}
