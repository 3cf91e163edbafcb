/*
 * Holds one shared AccessTokenOne, created when this class is first initialized.
 */
package com.mivorio.dev32860.app222388;

final class AccessTokenHolderOne {
	public static final AccessTokenOne token = new AccessTokenOne();
}
