/*
 * Carries out the confirmed action for a ConfirmDialog's Yes button, choosing it by the option
 * string fixed when the dialog was shown.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final ConfirmDialog owner;
	private final String option;
	private final Dialog dialog;


	ConfirmClickListener(ConfirmDialog owner, String option,
			Dialog dialog) {
		super();
		this.owner = owner;
		this.option = option;
		this.dialog = dialog;
	}


	@Override
	public void onClick(View v) {
		if (option.equals("rateApp")) {
			String message = "Rate Us On GooglePlay?";
			owner.activity.openMarket(message);
			dialog.dismiss();
		}

		else if (option.equals("removeAds")) {
			// removeAds opens the Play Store page of the package named in string resources,
			// sliding the new screen in with a custom animation.
			String id = owner.activity.getApplicationContext().getString(
					R.string.paid_app_package_name);
			Uri uri = Uri.parse("market://details?id=" + id);
			Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
			owner.activity.startActivity(rateIntent);
			owner.activity.overridePendingTransition(R.anim.slide_in,
					R.anim.slide_out);
			dialog.dismiss();
		}

		else {
			// Any option other than rateApp or removeAds releases the sounds and finishes the
			// Activity behind the dialog's context.
			SoundManager.release();
			Activity a = (Activity) owner.context;
			a.finish();
		}
	}

}
