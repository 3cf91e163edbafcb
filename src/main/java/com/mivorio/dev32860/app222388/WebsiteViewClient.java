/*
 * Mirrors a Website104183 page load in the activity. On start it sets both isLoading and
 * showRefreshProgress, then calls showProgress. On finish it clears both flags, then calls
 * hideProgress. WebsiteScreensTest checks that the refresh item follows these calls.
 */
package com.mivorio.dev32860.app222388;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of a Website104183 screen while its page loads.
 */
final class WebsiteViewClient extends WebViewClient {
	private final Website104183 activity;

	WebsiteViewClient(Website104183 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.isLoading = true;
		activity.showRefreshProgress = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.isLoading = false;
		activity.showRefreshProgress = false;
		activity.hideProgress();
	}
}
