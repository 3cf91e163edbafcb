/*
 * Tracks page loading for a Map22852 screen. When a page starts, it sets the activity's
 * progressPending flag and calls showProgress. When the page finishes, it clears the flag and
 * calls hideProgress.
 */
package com.mivorio.dev32860.app222388;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the map screen's refresh spinner while its page loads.
 */
final class MapWebViewClient extends WebViewClient {
	private final Map22852 activity;

	MapWebViewClient(Map22852 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressPending = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressPending = false;
		activity.hideProgress();
	}
}
