package com.mivorio.dev32860.app222388;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Activity that shows a bundled HTML map page and feeds it device location through a JavaScript
 * bridge.
 */
public class Map22852 extends SherlockActivity implements LocationListener {

	int iconIndex = -1;
	private int unusedMenuId = -1;
	
	WebView webView = null;
	Location lastLocation = null;
	LocationManager locationManager = null;
	boolean locationEnabled = true;
	boolean firstPass = true;
	/**
	 * When true, the refresh item shows the progress indicator as soon as the options menu is
	 * created.
	 */
	boolean progressPending = false;
	
	private MenuItem refreshItem;

	/**
	 * Does nothing while locationEnabled is false; otherwise registers this activity for updates
	 * from the best enabled provider matching the current accuracy setting.
	 */
	final void startLocationUpdates() {
		if (locationEnabled) {
			// Create the location manager
			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			
			if (locationManager != null) {

				Criteria cr = new Criteria();

				if (firstPass) {
					cr.setAccuracy(Criteria.ACCURACY_COARSE);
				}
				else {
					cr.setAccuracy(Criteria.ACCURACY_FINE);
				}
				
				// Passing true limits the choice to enabled providers, so null means no usable
				// provider and nothing is registered.
				String best = locationManager.getBestProvider(cr, true);
	
				if (best != null) {
					// Zero minimum time and distance ask for every update the provider produces.
					locationManager.requestLocationUpdates(best, 0, 0, this);
	
					// Start from the last known position, if there is one
		            lastLocation = locationManager.getLastKnownLocation(best);
				}
			}
		}
	}
	
	/**
	 * Safe to call repeatedly or before start; removeUpdates on an unregistered listener has no
	 * effect.
	 */
	final void stopLocationUpdates() {
		
		if (locationEnabled && locationManager != null) {
			locationManager.removeUpdates(this);
		}
	}

	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

    @Override
    public void onBackPressed() {

        LifecycleManager.onBackPressed(this);
        
        super.onBackPressed();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The task is queued on the UI thread even though this callback already runs there, so it
        // runs after the configuration change finishes.
        if (webView != null) {
			// Let the page follow the new device format on the UI thread
			runOnUiThread(new MapConfigurationChangeTask(this));
        }
    }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_activity_map22852);
				
		
		if (iconIndex == -1) {
			iconIndex = ActionBarHelper.getIconIndex(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeEnabled(actionBar, false);
			ActionBarHelper.setIcon(actionBar, iconIndex);
		}
			
		webView = (WebView)findViewById(R.id.webViewMap);
		
		if (webView != null)
		{			
			// Enable Javascript in control
			webView.getSettings().setJavaScriptEnabled(true);

			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);			
			
			// Allow JavaScript in the HTML to call back to the java class
			webView.addJavascriptInterface(new MapJavaScriptInterface(this), "andromomap");
			
			webView.setWebViewClient(new MapWebViewClient(this));
			
			// load the page from assets
			webView.loadUrl("file:///android_asset/Map22852/map.html");
		}
		
		findViewById(R.id.contentLayout);
		
		LifecycleManager.onMapCreated();
		
		ActivityInitializer.initialize(this);
	}
	
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        
        switch(id) {
        case 0:
            dialog = AboutDialogs.createAboutDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// We need to track the items to allow the progress indicator to be enabled
		MenuInflater mi = getSupportMenuInflater();
		mi.inflate(R.menu.map_options_menu, menu);
		mi.inflate(R.menu.default_options_menu, menu);
		
		refreshItem = menu.findItem(R.id.refresh);
		
		// If we are still loading then show an indicator immediately
		if (progressPending) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);		
	}
	
    @Override
	protected void onDestroy() {
        LifecycleManager.onDestroy();

		super.onDestroy();
	}

	/**
	 * While firstPass is true, the first fix is stored, updates stop and firstPass turns
	 * false; later fixes are compared against the stored one and reported to the page.
	 */
	@Override
	public void onLocationChanged(Location location) {

		// If the location manager is not enabled immediately discard
        if (location == null || !locationEnabled) {
        	return;
        }

        // Save the location update
        if (firstPass) {
        	// First pass, just save what we get
            lastLocation = location;
            
            // Updates stop here, so later fixes only arrive after startLocationUpdates is called
            // again, e.g. from the page.
            stopLocationUpdates();
                        
            // Load the most accurate info possible on subsequent callbacks
            firstPass = false;
        }
        else {
			if (webView != null) { 	            
	            // Discard the fix if it is worse than what we already have
	            if (lastLocation == null) {
					// No previous fix, so store the first one we get
		            lastLocation = location;
						
					runOnUiThread(new MapFirstLocationTask(this));
	            }
	            else if (!location.hasAccuracy() || !lastLocation.hasAccuracy())
	            {
	            	// If there is no accuracy information, just use the last location
					// we can't tell anything else about it.
		            lastLocation = location;
						
					runOnUiThread(new MapLocationWithoutAccuracyTask(this));
	            }
	            else
	            {
	            	// We have some new accuracy data, see if it is any better
		            float delta = location.getAccuracy() - lastLocation.getAccuracy();
		            		
		            if (delta < 0)
		            {
		            	// new location is an improvement, store it
				        lastLocation = location;
	
						runOnUiThread(new MapImprovedLocationTask(this));
		            } 
		            else
		            {
		            	// Not as good as the one we already have.
						runOnUiThread(new MapUnimprovedLocationTask(this));
		            }	            	            	
	            }
	        
				// Stop receiving location updates after this fix
	        	stopLocationUpdates();
	        }
        }
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        
        switch (item.getItemId()) {
        case R.id.refresh:
        	// webView is not null-checked here, unlike the other handlers.
        	webView.reload();
        	break;
        default:
        	if (!ActionBarHelper.handleOptionsItem(this, item)) 
        		result = super.onOptionsItemSelected(item);
            break;
        }
        
        return result;
    }
	
	/**
	 * Calls the named no-argument method on the web view, if it exists.
	 * @param function name of the WebView method
	 */
	private void invokeWebViewMethod(String function) {
		if (webView != null)
		{
			try {
				Method method = WebView.class.getMethod(function);
				if (method != null) {
					method.invoke(webView);
				}
			} catch (NoSuchMethodException e) {	
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}    
		}
	}
	
	@Override
	protected void onPause() {
		
        LifecycleManager.beforePause();
		LifecycleManager.onPause();
		
		super.onPause();
		
		// Pausing the WebView and the location updates runs after super.onPause.
		invokeWebViewMethod("onPause");

		stopLocationUpdates();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}
	
	@Override
	protected void onResume() {
		super.onResume();	

	    LifecycleManager.onResume(this);

		invokeWebViewMethod("onResume");
	}

	@Override
	protected void onStart() {
		super.onStart();

        LifecycleManager.onStart();

		/**
         * Prepare the action bar for display on the screen using the screen's icon
         */
		ActionBarHelper.refreshIcon(getSupportActionBar(), iconIndex);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
	
    @Override
    protected void onStop() {
        super.onStop();
        
        LifecycleManager.onStop();
    }
}
