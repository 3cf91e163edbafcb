package com.mivorio.dev32860.app222388;

/**
 * One pending load. The index and callback are set after the request is built.
 */
final class IconRequest {

	/**
	 * Parent IconLoader for this request.
	 */
	final IconLoader owner;
	/**
	 * Index into the icon array of the requested icon.
	 */
	public int iconIndex;
	/**
	 * Callback to call once the icon has been loaded.
	 */
	public DrawableCallback callback;

	/**
	 * Create a request for the given loader.
	 */
	IconRequest(IconLoader owner) {
		this.owner = owner;
	}
}
