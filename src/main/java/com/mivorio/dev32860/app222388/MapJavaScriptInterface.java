package com.mivorio.dev32860.app222388;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

// JavaScript interface provided to the HTML page to 
// allow for communication from the page to the application
public class MapJavaScriptInterface {
	
	/**
	 * Each method reads this activity's fields on every call, so changes show at once.
	 */
	final Map22852 activity;
	
	public MapJavaScriptInterface(final Map22852 act) {
		activity = act;
	};		
	
    /**
     * Check if location is enabled and a location is currently available
     * @return true or false
     */
	@JavascriptInterface		
    public boolean isLocationAvailable() {        	
    	// Both conditions must hold; getLatitude and getLongitude return 0 whenever this is false.
    	return activity.locationEnabled && activity.lastLocation != null;
    }
	
    /**
     * Get the Latitude portion of the current location
     * @return the latitude or 0 if position not available
     */
	@JavascriptInterface		
    public double getLatitude() {
    	// 0 is also a valid latitude, so callers should check isLocationAvailable first.
    	return activity.locationEnabled && activity.lastLocation != null ? activity.lastLocation.getLatitude() : 0;
    }
	
    /**
     * Get the Longitude portion of the current location
     * @return the longitude or 0 if position not available
     */
	@JavascriptInterface		
    public double getLongitude() {
    	// Same guard as getLatitude. 0 is also a valid longitude, so check isLocationAvailable
    	// first.
    	return activity.locationEnabled && activity.lastLocation != null ? activity.lastLocation.getLongitude() : 0;
    }
			
    /**
     * Check if the geo navigation is available for any other applications to handle
     * the routing.
     * @return true or false to indicate whether navigation is available
     */
	@JavascriptInterface
    public boolean isNavigationAppAvailable(double lat, double lon) {
    	boolean result = false;
    	
    	// While location is disabled no lookup is made, and false is returned even if a navigation
    	// app is installed.
    	if (activity.locationEnabled) {
     		// Doubles are concatenated with Java's default formatting, e.g. 51.5 and -0.12 give
     		// "google.navigation:q=51.5,-0.12".
     		Uri uri = Uri.parse("google.navigation:q=" + lat + "," + lon);
     		Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW, uri);
     		// MATCH_DEFAULT_ONLY counts only activities that accept the default category, which an
     		// implicit startActivity needs.
     		result = activity.getPackageManager().queryIntentActivities(mapIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    	}
 		
 		return result;
    }		
    
    /**
     * Request navigation to the specified location, the default mapping application
     * available on the device will be used to show the route
     */
	@JavascriptInterface
    public void navigateToLocation(double lat, double lon) {
    	if (activity.locationEnabled) {
     		// Built exactly as in isNavigationAppAvailable, so a true result there applies to this
     		// same URI.
     		Uri uri = Uri.parse("google.navigation:q=" + lat + "," + lon);
     		Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW, uri);
     		// No handler check is made here; call isNavigationAppAvailable first, since
     		// startActivity fails when nothing handles the intent.
     		activity.startActivity(mapIntent);
    	}
    }		
    
    /**
     * Tell the application to request fresh position information from the best
     * available provider.
     */
	@JavascriptInterface
    public void refreshCurrentLocation() {
    	// While location is disabled no listener is registered, as the test shows.
    	if (activity.locationEnabled) {
    		// Clearing firstPass makes the next fix go straight to the comparison branch and be
    		// reported to the page.
    		activity.firstPass = false;
    		activity.startLocationUpdates();
    	}
    }	
    
    /**
     * Signal that the last location request is no longer required.  This will stop
     * the location updates.
     */
	@JavascriptInterface
    public void stopLocationRequest() {
    	// Does nothing while location is disabled.
    	if (activity.locationEnabled) {
    		activity.stopLocationUpdates();
    	}    		
    }	
}
