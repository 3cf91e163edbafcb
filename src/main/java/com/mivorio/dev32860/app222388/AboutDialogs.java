package com.mivorio.dev32860.app222388;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogs {
	static AlertDialog createAboutDialog(Context context) {
		final String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
		// The same themed wrapper inflates the view and builds the dialog, so the content and the
		// dialog frame take the AboutDialog style together.
		final ContextThemeWrapper wrap = new ContextThemeWrapper(context, R.style.AboutDialog);
		final View view = View.inflate(wrap, R.layout.about_dialog, null);
		TextView textView = (TextView)view.findViewById(R.id.app_version);
		if(textView != null) {
			// The version string is parsed as HTML, so markup inside the resource string is
			// rendered rather than shown as text.
			textView.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
		}
		textView = (TextView)view.findViewById(R.id.app_developer);
		if(textView != null) {
			// Anchors produced by Html.fromHtml only respond to taps once LinkMovementMethod is
			// set on the view.
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			textView.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://developer.example/profile\">Example Developer</a></b>")));
			textView.setVisibility(View.VISIBLE);
		}
		textView = (TextView)view.findViewById(R.id.build_version);
		if(textView != null) {
			textView.setText(context.getString(R.string.about_dialog_build_version, "4.0.9/299"));
		}
		textView = (TextView)view.findViewById(R.id.copyright);
		if(textView != null) {
			textView.setText(context.getString(R.string.about_dialog_copyright, "2014"));
		}

		// One listener instance serves both the logo and the banner below.
		final AboutLinkListener clickListener = new AboutLinkListener(context);

		View aSep = view.findViewById(R.id.about_separator);
		if(aSep != null) {
			aSep.setVisibility(View.GONE);
		}
		textView = (TextView)view.findViewById(R.id.about_mivorio);
		if(textView != null) {
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			textView.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://developer.example/profile\">Mivorio</a></b>")));
		}
			View imageView = view.findViewById(R.id.mivorio_logo);
			if(imageView != null) {
				imageView.setOnClickListener(clickListener);
			}
			imageView = view.findViewById(R.id.mivorio_banner);
			if(imageView != null) {
				imageView.setOnClickListener(clickListener);
			}
		AnalyticsConfig.load();
		final View analyticsNoticeView = view.findViewById(R.id.analytics_notice);
		if(analyticsNoticeView != null) {
			analyticsNoticeView.setVisibility(View.GONE);
		}

		// A null listener on the positive button still closes the dialog, because AlertDialog
		// dismisses itself after a button click.
		final AlertDialog alertDialog = new AlertDialog.Builder(wrap)
		.setTitle(title)
		.setView(view)
		.setPositiveButton(android.R.string.ok, null)
		.setIcon(R.drawable.ic_launcher_icon)
		.create();

		return alertDialog;
	}

	/**
	 * Reads versionName from the package manager and returns an empty string if the package cannot
	 * be found.
	 */
	private static String getAppVersion(Context context)	{
		String appVersion = "";
		try {
			appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			; // ignore
		}
		return appVersion;
	}
}
