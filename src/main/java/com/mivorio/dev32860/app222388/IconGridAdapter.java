package com.mivorio.dev32860.app222388;

/**
 * Adds nothing to its base class.
 */
public final class IconGridAdapter extends BaseIconAdapter {
}
