/*
 * Runs Robolectric tests of the launcher grid and its icon loading. The first test builds the
 * dashboard and waits for the icons, which are loaded off the main thread. It then checks the
 * three tiles and the last tile's title, and checks that tapping a tile starts the screen at that
 * position of SCREENS. The second test drives IconLoader directly: a cached index, an index past
 * the icons, and a request after recycleIcons.
 */
package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	@Test
	public void iconsArriveOnTheTilesAndATapStartsItsScreen() throws InterruptedException {
		final MivorioDashboardActivity dashboard = Robolectric.buildActivity(MivorioDashboardActivity.class).setup().get();
		final GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		// Tile 2 is the last of the three. The loop polls its icon up to 100 times, 50 ms apart,
		// which is about five seconds. Each pass idles the main looper so that icons posted by the
		// loader get delivered.
		final ImageView lastIcon = (ImageView) grid.getChildAt(2).findViewById(R.id.tile_icon);
		for (int wait = 0; wait < 100 && lastIcon.getDrawable() == null; wait++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}

		assertEquals(3, grid.getChildCount());
		for (int i = 0; i < 3; i++) {
			assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.tile_icon)).getDrawable());
		}
		assertEquals("Map 22852", ((TextView) grid.getChildAt(2).findViewById(R.id.tile_title)).getText().toString());

		// Position 1 reaches onItemClick, which starts SCREENS[1], i.e. Website104183.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals(Website104183.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		assertEquals(Map22852.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loaderServesACachedIndexFromTheCacheNothingPastTheArrayAndAfterARecycle() throws InterruptedException {
		final Context context = RuntimeEnvironment.getApplication();
		final LruIconCache cache = new LruIconCache(context);
		final Bitmap cached = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		cache.putIcon(1, new BitmapDrawable(context.getResources(), cached));
		final IconLoader loader = new IconLoader(cache, context);
		final List<Drawable> forCached = new ArrayList<>();
		final List<Drawable> pastTheEnd = new ArrayList<>();

		// Index 1 was put into the cache before the loader was made, so the callback must get a
		// drawable with that same bitmap.
		loader.requestIcon(1, forCached::add);
		// Index 3 is one past the three screens, so no callback is expected for it.
		loader.requestIcon(3, pastTheEnd::add);
		// Joining the loader thread first means both requests are handled before the idle runs
		// whatever they posted to the main looper.
		loader.loaderThread.join();
		shadowOf(Looper.getMainLooper()).idle();

		assertSame(cached, ((BitmapDrawable) forCached.get(0)).getBitmap());
		assertTrue(pastTheEnd.isEmpty());

		final List<Drawable> afterRecycle = new ArrayList<>();
		// After recycleIcons, a fresh request for index 0 must still produce exactly one drawable.
		loader.recycleIcons();
		loader.requestIcon(0, afterRecycle::add);
		loader.loaderThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, afterRecycle.size());
	}
}
