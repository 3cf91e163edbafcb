package com.mivorio.dev32860.app222388;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Activity that hosts a configurable WebView with cookies, storage, zoom and downloads.
 */
public class Website104182 extends SherlockActivity {
    
    int iconIndex = -1;
    private int unusedMenuId = -1;
    boolean unusedFlag = false;
    boolean showingProgress = false;
    boolean geolocationEnabled = false;
    
    private MenuItem refreshItem;
    
    WebView webView;
    private boolean zoomEnabled = true;
    
	private void invokeWebViewMethod(String function) {
		if (webView != null)
		{
			try {
				Method method = WebView.class.getMethod(function);
				// Unlike the map activity there is no null check, since getMethod throws rather
				// than returning null.
				method.invoke(webView);
			} catch (NoSuchMethodException e) {	
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}    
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website104182);
        
        if (iconIndex == -1) {
                iconIndex = ActionBarHelper.getIconIndex(this);
        }
                
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
                ActionBarHelper.setHomeEnabled(actionBar, false);
                ActionBarHelper.setIcon(actionBar, iconIndex);
        }
        
        // set up cookie syncing for the web view
        CookieSyncManager.createInstance(this);
        
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebsiteChromeClient(this));

        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new WebsiteWebViewClient(this));

        webView.getSettings().setJavaScriptEnabled(true);
        
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // enable light touch mode
        webView.getSettings().setLightTouchEnabled(true); 
        
        // enable HTML5 databasing
        webView.getSettings().setDatabaseEnabled(true);
        
        // Databases go under the app's own private data directory, e.g.
        // /data/data/<package>/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        
        // enable DOM storage
        webView.getSettings().setDomStorageEnabled(true);
        
        // Plugin state is only set above SDK 7, because the API is not there on older versions.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // enable zooming
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);

        // load pages zoomed out to fit the view
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new WebsiteDownloadListener(this));        
        
        // Check if a locations to load in the web view is passed as a parameter, if not load the content provided.
        String location = "";
		Intent intent = getIntent();
		if (intent != null) {
			location = intent.getStringExtra("com.mivorio.dev32860.app222388.NAVIGATION_PAGE");
		}

		// Precedence: intent page first, then the saved WebView state, then the configured default
		// content.
		if (location != null && !location.equals(""))
		{
			location = "file:///android_asset/Website104182" + location;
	    	webView.loadUrl(location);
		}
		else if (savedInstanceState != null)
		{
	        // Checks the bundle to see if the web view has saved its state (otherwise there is nothing to restore, as a fresh page needs to be loaded)
			webView.restoreState(savedInstanceState);
		}
		else
		{
	        webView.loadUrl(getString(R.string.Website104182_webview_content));
		}
		
        findViewById(R.id.contentLayout);

        LifecycleManager.onWebsiteCreated();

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
		mi.inflate(R.menu.webview_options_menu, menu);
		mi.inflate(R.menu.default_options_menu, menu);
		
        refreshItem = menu.findItem(R.id.refresh);
		
		// If we are still loading then show an indicator immediately
		if (showingProgress) {
			showProgress();
		}
		
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy() {
    	
        LifecycleManager.onDestroy();
        
        super.onDestroy();    
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

    	boolean result = false;

    	// Back walks the page history first; only with no history does the key reach the activity.
    	if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
    		webView.goBack();
    		result=true;
    	} else {
    		// If it wasn't the Back key or there's no web page history, bubble up to the default
    		// system behavior (probably exit the activity)
    		result = super.onKeyDown(keyCode,  event);
    	}

    	return result;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        
        switch (item.getItemId()) {
        case R.id.refresh:
        	if (webView != null) {
        		webView.reload();
        	}
            break;
        default:
            if (!ActionBarHelper.handleOptionsItem(this, item)) result = super.onOptionsItemSelected(item);
            break;
        }
        
        return result;
    }
    
    @Override
    protected void onPause() {
        LifecycleManager.beforePause();        

		LifecycleManager.onPause();

        super.onPause();

        invokeWebViewMethod("onPause");
        
        // Cookie syncing stops while paused and restarts in onResume; createInstance in onCreate
        // must run before getInstance here.
        CookieSyncManager.getInstance().stopSync();
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        invokeWebViewMethod("onResume");
        
        CookieSyncManager.getInstance().startSync();

        LifecycleManager.onResume(this);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    	// Saves the state of the web view for later restoration
		webView.saveState(outState);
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
    protected void onStop() {
        super.onStop();
        
        LifecycleManager.onStop();
    }
}
