/*
 * Runs Robolectric tests of both website screens, each started with or without the NAVIGATION_PAGE
 * extra. They cover which asset page loads, the refresh spinner following page-load callbacks,
 * back stepping through WebView history before finishing, downloads handed on as view intents,
 * each screen's action-bar icon, and the About dialog's contents and links.
 */
package com.mivorio.dev32860.app222388;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreensTest {
	/**
	 * Holds the two website screens; most tests run the same checks on each in turn.
	 */
	private static final List<Class<? extends Activity>> WEBSITES = Arrays.asList(Website104182.class, Website104183.class);
	private static final String PROFILE = "http://developer.example/profile";

	/**
	 * A null page leaves out the NAVIGATION_PAGE extra entirely. Any other value, including "", is
	 * put into the intent.
	 */
	private static Activity start(Class<? extends Activity> screen, String page) {
		final Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		if (page != null) {
			intent.putExtra("com.mivorio.dev32860.app222388.NAVIGATION_PAGE", page);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static WebView webView(Activity screen) {
		return (WebView) screen.findViewById(R.id.webView1);
	}

	@Test
	public void eachScreenLoadsItsOwnPageOrTheOneAsked() throws IOException {
		for (Class<? extends Activity> website : WEBSITES) {
			final String folder = website.getSimpleName();
			// Opening and closing the asset makes the test fail with IOException when the folder
			// has no index.html.
			RuntimeEnvironment.getApplication().getAssets().open(folder + "/index.html").close();
			final String own = "file:///android_asset/" + folder + "/index.html";
			assertEquals(own, shadowOf(webView(start(website, null))).getLastLoadedUrl());
			// An empty page extra falls back to the screen's own index.html, the same as no extra.
			assertEquals(own, shadowOf(webView(start(website, ""))).getLastLoadedUrl());
			assertEquals(own + "#more", shadowOf(webView(start(website, "/index.html#more"))).getLastLoadedUrl());
		}
	}

	@Test
	public void refreshShowsItsSpinnerWhileAPageLoadsAndReloads() {
		for (Class<? extends Activity> website : WEBSITES) {
			final Activity screen = start(website, null);
			final WebView webView = webView(screen);
			final WebViewClient client = shadowOf(webView).getWebViewClient();
			// The client's callbacks are called directly to stand for a page starting, without any
			// real load.
			client.onPageStarted(webView, "file:///android_asset/", null);
			// The menu is made after loading began.
			final Menu menu = new MenuBuilder(screen);
			// The menu is built after loading began and must already show the spinner. So
			// onCreateOptionsMenu has to read the loading state, not wait for the next callback.
			screen.onCreateOptionsMenu(menu);
			assertNotNull(menu.findItem(R.id.refresh).getActionView());
			client.onPageFinished(webView, "file:///android_asset/");
			// Finishing removes the refresh item's action view, and a new start brings it back.
			assertNull(menu.findItem(R.id.refresh).getActionView());
			client.onPageStarted(webView, "file:///android_asset/", null);
			assertNotNull(menu.findItem(R.id.refresh).getActionView());

			// Refresh must reload the WebView exactly once.
			assertTrue(shadowOf(screen).clickMenuItem(R.id.refresh));
			assertEquals(1, shadowOf(webView).getReloadInvocations());
		}
	}

	@Test
	public void backStepsThroughThePageHistoryBeforeLeaving() {
		for (Class<? extends Activity> website : WEBSITES) {
			final Activity screen = start(website, null);
			final WebView webView = webView(screen);
			// While the WebView can go back, Back goes back one page and the screen stays open.
			shadowOf(webView).setCanGoBack(true);
			pressBack(screen);
			assertEquals(1, shadowOf(webView).getGoBackInvocations());
			assertFalse(screen.isFinishing());
			// Once there is no history, Back finishes the screen without another goBack call, so
			// the count stays 1.
			shadowOf(webView).setCanGoBack(false);
			pressBack(screen);
			assertEquals(1, shadowOf(webView).getGoBackInvocations());
			assertTrue(screen.isFinishing());
		}
	}

	private static void pressBack(Activity screen) {
		// Sends a full Back press, key down then key up.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void aDownloadIsHandedOnAsAViewIntent() {
		for (Class<? extends Activity> website : WEBSITES) {
			final Activity screen = start(website, null);
			// A download start must leave an ACTION_VIEW intent whose data is the download URL.
			shadowOf(webView(screen)).getDownloadListener().onDownloadStart("http://files.example/a.pdf", "agent", "", "application/pdf", 10);
			final Intent view = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(Uri.parse("http://files.example/a.pdf"), view.getData());
		}
	}

	@Test
	public void theActionBarShowsEachScreensOwnIcon() {
		// The expected icon resources, listed in the order of MivorioDashboardActivity.SCREENS.
		final int[] icons = { R.drawable.icon_website104182, R.drawable.icon_website104183, R.drawable.icon_map22852 };
		for (int i = 0; i < icons.length; i++) {
			final Activity screen = Robolectric.buildActivity(MivorioDashboardActivity.SCREENS[i].asSubclass(Activity.class)).setup().get();
			final ImageView home = (ImageView) screen.getWindow().getDecorView().findViewById(android.R.id.home);
			// The home icon must come from the resource at the screen's index in SCREENS, the
			// index ActionBarHelper.getIconIndex returns.
			assertEquals(icons[i], shadowOf(home.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void aboutFromTheMenuShowsTheAppAndOpensTheProfile() {
		final Activity screen = start(Website104183.class, null);
		// The About item shows the About dialog and reports the click as handled.
		assertTrue(shadowOf(screen).clickMenuItem(R.id.about));
		final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("About Mivorio", shadowOf(dialog).getTitle().toString());
		assertEquals("Version 4.0.9", text(dialog, R.id.app_version));
		assertEquals("Developed by Example Developer", text(dialog, R.id.app_developer));
		final Spanned developer = (Spanned) ((TextView) dialog.findViewById(R.id.app_developer)).getText();
		// The developer line carries a URL span that points at the profile URL.
		assertEquals(PROFILE, developer.getSpans(0, developer.length(), URLSpan.class)[0].getURL());
		assertEquals("Build 4.0.9/299", text(dialog, R.id.build_version));
		assertEquals("Copyright 2014", text(dialog, R.id.copyright));
		assertEquals("Made with Mivorio", text(dialog, R.id.about_mivorio));
		// With analytics not configured, the separator and the analytics notice stay hidden.
		assertEquals(View.GONE, dialog.findViewById(R.id.about_separator).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());
		assertNotNull(((ImageView) dialog.findViewById(R.id.mivorio_banner)).getDrawable());

		// Tapping the logo starts a view intent for the profile page.
		dialog.findViewById(R.id.mivorio_logo).performClick();
		assertEquals(Uri.parse(PROFILE), shadowOf(screen).getNextStartedActivity().getData());
		// After the positive button, the main looper is idled before checking that the dialog is
		// no longer showing.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(screen.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	private static String text(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
