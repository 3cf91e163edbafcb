/*
 * An activity that shows one web page in a WebView. The page is chosen from an asset path in the
 * intent, from saved state, or from a default URL resource. Lifecycle callbacks pause and resume
 * the WebView and cookie syncing and report to LifecycleManager. The back key first steps back
 * through the page history. The options menu offers a refresh item whose action view can show a
 * progress spinner, and dialog id 0 opens the About dialog.
 */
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

public class Website104183 extends SherlockActivity {

	WebView webView;
	int iconIndex = -1;

	private int savedIndex = -1;
	boolean isLoading = false;
	boolean showRefreshProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	private MenuItem refreshItem;

	/**
	 * Calls a public no-argument WebView method by name through reflection. If the method does not
	 * exist or the call fails, the exception is swallowed and nothing happens.
	 */
	private void invokeWebViewMethod(final String method) {
		if(webView != null) {
			try {
				Method webViewMethod = WebView.class.getMethod(method, (Class<?>[]) null);
				webViewMethod.invoke(webView, (Object[]) null);
			} catch (NoSuchMethodException e) {
				; // ignore
			} catch (IllegalAccessException e) {
				; // ignore
			} catch (InvocationTargetException e) {
				; // ignore
			}
		}
	}

	/**
	 * Replaces the refresh item with the progress layout. It has no effect until
	 * onCreateOptionsMenu has set refreshItem.
	 */
	protected final void showProgress() {
		if (refreshItem != null) refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress() {
		if (refreshItem != null) refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		LifecycleManager.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website104183);

		// The icon index is looked up only while it still holds the -1 default.
		if(iconIndex == -1) iconIndex = ActionBarHelper.getIconIndex(this);
		final ActionBar actionBar = getSupportActionBar();
		if(actionBar != null) {
			ActionBarHelper.setHomeEnabled(actionBar, false);
			ActionBarHelper.setIcon(actionBar, iconIndex);
		}

		// The CookieSyncManager instance must exist before onPause and onResume call getInstance.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebsiteChromeClient(this));
		if(geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new WebsiteViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Web databases are stored under the app's own data directory, built from the package
		// name.
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// Plugins are switched on only above ECLAIR_MR1, that is API 7.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// The four zoom and viewport settings all follow zoomEnabled together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled); //fit page in display
		webView.getSettings().setUseWideViewPort(zoomEnabled);


		webView.setDownloadListener(new WebsiteDownloadListener(this));

		String navigationPage = "";

		final Intent intent = getIntent();

		if(intent != null) {
			navigationPage = intent.getStringExtra("com.mivorio.dev32860.app222388.NAVIGATION_PAGE");
		}

		if(navigationPage != null && !navigationPage.equals("")) {
			String url = "file:///android_asset/Website104183" + navigationPage;
			webView.loadUrl(url);
		} else {
			// Without a navigation page, saved WebView state takes priority over the default URL
			// from resources.
			if(savedInstanceState != null) {
				// restore saved state
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website104183_webview_content));
			}
		}

		this.findViewById(R.id.contentLayout);

		LifecycleManager.onWebsiteCreated();
		ActivityInitializer.initialize(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch(id) {
		// Dialog id 0 opens the About dialog; any other id is handled by the superclass.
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
		final MenuInflater inflater = getSupportMenuInflater();

		inflater.inflate(R.menu.webview_options_menu, menu);

		inflater.inflate(R.menu.default_options_menu, menu);

		// The refresh item is kept here so showProgress and hideProgress can reach it. If a load
		// began before the menu existed, the spinner is applied now.
		refreshItem = menu.findItem(R.id.refresh);
		if(showRefreshProgress) {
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
	public boolean onKeyDown(int keyCode, KeyEvent event)  { 
		// The back key walks back through the WebView history and reaches the default back
		// handling only when there is no page to go back to.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { 
			webView.goBack(); 
			return true; 
		} 
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch(item.getItemId()) {
		case R.id.refresh:
			if(webView != null) {
				webView.reload();
			}
			break;
		default:
			// Any other menu item goes to ActionBarHelper first and falls through to the
			// superclass only if it was not handled there.
			if(!ActionBarHelper.handleOptionsItem(this, item)) {
				result = super.onOptionsItemSelected(item);
			}
		}
		return result;
	}

	@Override
	protected void onPause() {
		LifecycleManager.beforePause();
		LifecycleManager.onPause();
		super.onPause();
		// The WebView and cookie syncing are paused after the superclass pause, in the reverse
		// order of onResume.
		invokeWebViewMethod("onPause");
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


	/**
	 * The superclass state and then the WebView state are written to the bundle; onCreate reads
	 * the WebView state back only when no navigation page was passed.
	 */
	@Override
	protected void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
		webView.saveState(bundle);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleManager.onStart();
		// The action bar icon is refreshed on every start with the index resolved in onCreate.
		ActionBarHelper.refreshIcon(getSupportActionBar(), iconIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleManager.onStop();
	}
}
