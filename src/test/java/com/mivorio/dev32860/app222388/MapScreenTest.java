/*
 * Runs Robolectric tests of the Map22852 screen. The first test drives the "andromomap" JavaScript
 * bridge: first with location off, then with a simulated GPS fix that must reach the page as
 * onFirstLocation. It also covers navigation-app detection and launch, the refresh item, and the
 * configuration-change notice. The second test calls onLocationChanged directly to check which fix
 * is stored and which page function is called. The helper asserts both the last loaded URL and
 * that map.html defines the function, so renaming a page function breaks the test.
 */
package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

	/**
	 * Makes a GPS-provider fix. A null accuracy leaves hasAccuracy false, which gives the "without
	 * accuracy" case.
	 */
	private static Location fix(double latitude, double longitude, Float accuracy) {
		final Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		if (accuracy != null) {
			location.setAccuracy(accuracy);
		}
		return location;
	}

	/**
	 * Checks that the page was last told to run the given function, and that the page defines it.
	 */
	private static void assertPageCalled(Map22852 map, String function) throws IOException {
		assertEquals("javascript:" + function + "()", shadowOf(map.webView).getLastLoadedUrl());
		// The page is read as UTF-8 and searched for "function name(", so a call to a function the
		// page does not declare fails here.
		try (InputStream page = map.getAssets().open("Map22852/map.html")) {
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("function " + function + "("));
		}
	}

	@Test
	public void thePageGetsTheFixThroughTheBridge() throws IOException {
		final Map22852 map = Robolectric.buildActivity(Map22852.class).setup().get();
		final WebView webView = (WebView) map.findViewById(R.id.webViewMap);
		assertEquals("file:///android_asset/Map22852/map.html", shadowOf(webView).getLastLoadedUrl());
		final MapJavaScriptInterface bridge = (MapJavaScriptInterface) shadowOf(webView).getJavascriptInterface("andromomap");
		final ShadowLocationManager locations = shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE));

		// With location services off, a refresh must register no update listener and report no
		// fix.
		locations.setLocationEnabled(false);
		bridge.refreshCurrentLocation();
		assertTrue(locations.getLocationUpdateListeners().isEmpty());
		assertFalse(bridge.isLocationAvailable());

		locations.setLocationEnabled(true);
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// Once GPS is enabled, a refresh registers a listener and the simulated fix reaches it.
		// The idle then runs what the fix posted to the main looper, such as the page call.
		bridge.refreshCurrentLocation();
		locations.simulateLocation(fix(51.5, -0.12, 20f));
		shadowOf(map.getMainLooper()).idle();
		assertPageCalled(map, "onFirstLocation");
		assertTrue(bridge.isLocationAvailable());
		assertEquals(51.5, bridge.getLatitude(), 0);
		assertEquals(-0.12, bridge.getLongitude(), 0);
		// The listener list is empty again, so updates stop after the first fix arrives.
		assertTrue(locations.getLocationUpdateListeners().isEmpty());

		final Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=51.5,-0.12"));
		// No activity resolves the google.navigation intent yet. Registering a ResolveInfo for
		// that exact intent flips the answer to true.
		assertFalse(bridge.isNavigationAppAvailable(51.5, -0.12));
		final ResolveInfo navigator = new ResolveInfo();
		navigator.activityInfo = new ActivityInfo();
		navigator.activityInfo.packageName = "navigator.example";
		navigator.activityInfo.name = "Navigator";
		shadowOf(map.getPackageManager()).addResolveInfoForIntent(navigation, navigator);
		assertTrue(bridge.isNavigationAppAvailable(51.5, -0.12));
		bridge.navigateToLocation(51.5, -0.12);
		assertEquals(navigation.getData(), shadowOf(map).getNextStartedActivity().getData());

		// The refresh item must reload the WebView exactly once.
		assertTrue(shadowOf(map).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowOf(webView).getReloadInvocations());
		// A copy of the current configuration is enough to reach onConfigurationChanged, which
		// must call the page's onConfigurationChanged.
		map.onConfigurationChanged(new Configuration(map.getResources().getConfiguration()));
		assertPageCalled(map, "onConfigurationChanged");
	}

	@Test
	public void onlyABetterOrUnratedFixReplacesTheStoredOne() throws IOException {
		final Map22852 map = Robolectric.buildActivity(Map22852.class).setup().get();

		// The first pass only stores the fix, and asks for accurate fixes from then on.
		final Location quick = fix(1, 1, 500f);
		map.onLocationChanged(quick);
		assertSame(quick, map.lastLocation);
		assertFalse(map.firstPass);

		// Clearing lastLocation makes the next fix count as the first again, so the 50 m fix gives
		// onFirstLocation.
		map.lastLocation = null;
		final Location first = fix(2, 2, 50f);
		map.onLocationChanged(first);
		assertSame(first, map.lastLocation);
		assertPageCalled(map, "onFirstLocation");

		// 100 m is worse than the stored 50 m, so the stored fix stays and the page hears
		// onUnimprovedLocation.
		map.onLocationChanged(fix(3, 3, 100f));
		assertSame(first, map.lastLocation);
		assertPageCalled(map, "onUnimprovedLocation");

		// 10 m beats the stored 50 m, so this fix replaces it and gives onImprovedLocation.
		final Location better = fix(4, 4, 10f);
		map.onLocationChanged(better);
		assertSame(better, map.lastLocation);
		assertPageCalled(map, "onImprovedLocation");

		// A fix with no accuracy replaces the stored one whatever that one's accuracy was.
		final Location unrated = fix(5, 5, null);
		map.onLocationChanged(unrated);
		assertSame(unrated, map.lastLocation);
		assertPageCalled(map, "onLocationWithoutAccuracy");
	}
}
