package com.mivorio.dev32860.app222388;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher: a grid with a tile for each screen; a tap on a tile starts its screen.
 */
public class MivorioDashboardActivity extends SherlockActivity implements AdapterView.OnItemClickListener {

	/**
	 * The screens that the tiles start, in the order of R.array.activity_icons.
	 */
	static final Class<?>[] SCREENS = { Website104182.class, Website104183.class, Map22852.class };

	int columnWidth;
	int columnCount;
	IconGridAdapter gridAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);
		gridAdapter = new IconGridAdapter(this);
		final GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setOnItemClickListener(this);
		// The listener sizes the columns and sets the adapter after the first layout pass.
		gridView.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes SCREENS directly, so the grid must have exactly as many tiles, in the
		// same order.
		startActivity(new Intent(this, SCREENS[position]));
	}

	@Override
	protected void onDestroy() {
		// The loader's icons are released before the activity's own teardown. gridAdapter is
		// always set in onCreate.
		gridAdapter.iconLoader.recycleIcons();
		super.onDestroy();
	}
}
