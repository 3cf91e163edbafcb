package com.mivorio.dev32860.app222388;

import android.widget.BaseAdapter;

/**
 * The base of the dashboard's icon adapters; subclasses supply the tiles.
 */
public abstract class BaseIconAdapter extends BaseAdapter {
}
