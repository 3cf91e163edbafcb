package com.mivorio.dev32860.app222388;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as its host: the launcher activity from the
 * manifest, through create, start and resume. Prints the dashboard's tiles and writes a picture
 * of its window to target/dashboard.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		// Resolves the launcher from the manifest rather than naming the dashboard, so the test
		// follows manifest changes.
		final ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		final Class<? extends Activity> activityClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		final Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
		final GridView grid = (GridView) activity.findViewById(R.id.gridview);

		// The icons come from the loader's thread and are delivered on the main looper.
		for (int wait = 0; wait < 100 && !allIconsDrawn(grid); wait++) {
			Thread.sleep(50);
			shadowOf(activity.getMainLooper()).idle();
		}
		System.out.println("Started " + activityClass.getSimpleName() + ": " + grid.getChildCount() + " tiles");
		for (int i = 0; i < grid.getChildCount(); i++) {
			final View tile = grid.getChildAt(i);
			System.out.println("  tile " + (i + 1) + ": " + ((TextView) tile.findViewById(R.id.tile_title)).getText()
					+ ", icon " + (((ImageView) tile.findViewById(R.id.tile_icon)).getDrawable() != null ? "drawn" : "missing"));
		}

		final View window = activity.getWindow().getDecorView();
		// The window has its size after setup. Native graphics mode makes the draw produce real
		// pixels.
		final Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		final File file = new File("target/dashboard.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + file.getAbsolutePath());
	}

	private static boolean allIconsDrawn(GridView grid) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (((ImageView) grid.getChildAt(i).findViewById(R.id.tile_icon)).getDrawable() == null) {
				return false;
			}
		}
		// An empty grid counts as not drawn, so the wait loop keeps polling until tiles exist.
		return grid.getChildCount() > 0;
	}
}
