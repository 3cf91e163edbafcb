package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One square tile for each entry of R.array.activity_icons: the screen's title, and its icon,
 * which the IconLoader delivers off the UI thread.
 */
public final class IconGridAdapter extends BaseIconAdapter {
	private final Context context;
	private final String[] titles;
	private final int count;
	final IconLoader iconLoader;
	private int itemSize = 0;

	IconGridAdapter(Context context) {
		this.context = context;
		titles = context.getResources().getStringArray(R.array.activity_titles);
		final TypedArray icons = context.getResources().obtainTypedArray(R.array.activity_icons);
		count = icons.length();
		icons.recycle();
		iconLoader = new IconLoader(new LruIconCache(context), context);
	}

	/**
	 * Sets the width and height of every tile, in pixels.
	 */
	void setItemSize(int itemSize) {
		this.itemSize = itemSize;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View tile = convertView;
		if (tile == null) {
			tile = LayoutInflater.from(context).inflate(R.layout.dashboard_tile, parent, false);
		}
		tile.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
		((TextView) tile.findViewById(R.id.tile_title)).setText(titles[position]);
		final ImageView icon = (ImageView) tile.findViewById(R.id.tile_icon);
		icon.setImageDrawable(null);
		// The callback sets the icon only while the view still carries this position.
		icon.setTag(Integer.valueOf(position));
		iconLoader.requestIcon(position, new ImageViewTagCallback(icon, position));
		return tile;
	}
}
