package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * "Rate": opens this app's store page and closes the rate dialog.
 */
class RateClickListener implements OnClickListener {
	private final Context context;
	private final Dialog dialog;

	RateClickListener(Context context, Dialog dialog) {
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Without a store app to open the link, the dialog only closes.
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + AppRater.packageName)));
		} catch (ActivityNotFoundException e) {
		}
		// Runs after the attempt either way, so the dialog also closes when no store app opened.
		dialog.dismiss();
	}
}
