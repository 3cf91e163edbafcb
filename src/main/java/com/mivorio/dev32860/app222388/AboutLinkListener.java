package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's profile page, where the About dialog's links point, when the logo or
 * the banner is tapped.
 */
final class AboutLinkListener implements View.OnClickListener {
	private final Context context;

	AboutLinkListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		// Every tap starts a view intent for the same profile URL; the system picks which app
		// opens it.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/profile")));
	}
}
