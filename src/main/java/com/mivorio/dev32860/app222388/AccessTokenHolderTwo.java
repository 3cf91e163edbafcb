/*
 * Holds one shared AccessTokenTwo, created when this class is first initialized.
 */
package com.mivorio.dev32860.app222388;

final class AccessTokenHolderTwo {
	public static final AccessTokenTwo token = new AccessTokenTwo();
}
