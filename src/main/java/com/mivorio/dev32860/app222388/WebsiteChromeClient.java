package com.mivorio.dev32860.app222388;

import android.app.Activity;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Grants a page's geolocation requests, for screens that enable geolocation.
 */
final class WebsiteChromeClient extends WebChromeClient {
	WebsiteChromeClient(Activity activity) {
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Grants every origin without a prompt. retain false means the grant is not remembered for
		// later requests.
		callback.invoke(origin, true, false);
	}
}
