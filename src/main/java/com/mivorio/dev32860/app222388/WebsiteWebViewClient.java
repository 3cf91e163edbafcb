/*
 * Mirrors a Website104182 page load in the activity. On start it sets showingProgress, then calls
 * showProgress. On finish it clears that flag, then calls hideProgress.
 */
package com.mivorio.dev32860.app222388;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of a Website104182 screen while its page loads.
 */
final class WebsiteWebViewClient extends WebViewClient {
	private final Website104182 activity;

	WebsiteWebViewClient(Website104182 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showingProgress = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showingProgress = false;
		activity.hideProgress();
	}
}
