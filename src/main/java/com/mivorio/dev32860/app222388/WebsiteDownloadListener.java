/*
 * Hands each WebView download on as an ACTION_VIEW intent for the download's URL and starts it
 * from the held activity. The user agent, content disposition, MIME type and length are not used.
 */
package com.mivorio.dev32860.app222388;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on to whichever app views its URL.
 */
final class WebsiteDownloadListener implements DownloadListener {
	private final Activity activity;

	WebsiteDownloadListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
