package com.mivorio.dev32860.app222388;

/**
 * How a screen's content layout is shown; this app always uses NONE.
 */
enum DisplayMode {
	NONE
}
