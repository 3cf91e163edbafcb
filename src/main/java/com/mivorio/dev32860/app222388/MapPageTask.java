package com.mivorio.dev32860.app222388;

/**
 * Tells the map page what happened by calling one of its functions; run on the UI thread.
 */
abstract class MapPageTask implements Runnable {
	private final Map22852 activity;
	private final String pageFunction;

	MapPageTask(Map22852 activity, String pageFunction) {
		this.activity = activity;
		this.pageFunction = pageFunction;
	}

	@Override
	public void run() {
		// Calls the function with no arguments, e.g. "javascript:onFirstLocation()". WebView needs
		// this to run on the UI thread.
		activity.webView.loadUrl("javascript:" + pageFunction + "()");
	}
}
