/*
 * Sizes the dashboard grid after its first layout pass. Column width and count come from the
 * measured grid width, with the width capped by screen height in landscape. The results are
 * written to the activity, passed to the adapter as the tile size, and then applied to the
 * GridView. The listener removes itself, so this happens once per registration.
 */
package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;

final class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final MivorioDashboardActivity activity;

	GridLayoutListener( final MivorioDashboardActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onGlobalLayout() {
		final GridView gridView = (GridView)activity.findViewById(R.id.gridview);
		if(gridView != null) {
			final float paddingDp = 3.0f;
			// Converts 3dp of padding to pixels with rounding, then doubles it for both sides. At
			// density 2.0 this is (int)(6.5) = 6, so 12px.
			final int padding2x = (int)(paddingDp * activity.getResources().getDisplayMetrics().density + 0.5f) * 2;
			final int displayWidth = gridView.getWidth();
			// The first guess is three columns. For example, a 720px grid gives (720 - 12) / 3 =
			// 236.
			activity.columnWidth = (displayWidth - padding2x) / 3;
			if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				int displayHeight = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
				// In landscape the width is capped so tiles fit the screen height. For example, a
				// 1280 x 720 display gives min(1268 / 3 = 422, 708 / 3 = 236) = 236.
				activity.columnWidth = Math.min(activity.columnWidth, (displayHeight - padding2x) / 3);
			}
			activity.columnCount = (displayWidth - padding2x) / activity.columnWidth;
			// Rounds the column count up only when the remainder is above half a column. In the
			// landscape example, 1268 / 236 = 5.37 and 5.5 < 5.37 is false, so it stays at 5
			// columns.
			if(activity.columnCount + 0.5 < (double)(displayWidth - padding2x) / activity.columnWidth) {
				activity.columnCount++;
			}
			// The final width spreads the full grid width, padding included, over the columns. In
			// the example, 1280 / 5 = 256.
			activity.columnWidth = gridView.getWidth() / activity.columnCount;

			// The tile size is set before the adapter is attached, so the first getView calls
			// already use the computed size.
			if (activity.gridAdapter != null) {
				activity.gridAdapter.setItemSize(activity.columnWidth);
			}
			//noinspection deprecation
			gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			// The listener was removed just above, so later layout passes do not recompute the
			// grid.
			gridView.setNumColumns(activity.columnCount);
			gridView.setAdapter(activity.gridAdapter);
		}
	}
}
