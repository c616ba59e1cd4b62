package com.dratatia.dbzquiz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The level list's last row: opens the paid version's store page. It unlocks nothing by itself.
 */
class UnlockLevelClickListener implements View.OnClickListener {
	final LevelAdapter owner;

	UnlockLevelClickListener(LevelAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The store id comes from the paid_app_package_name string resource, which LevelListTest
		// expects to be com.example.triviaquiz.paid.
		String id = owner.context.getString(R.string.paid_app_package_name);
		Uri uri = Uri.parse("market://details?id=" + id);
		// Without a store app to open the link, the tap does nothing.
		try {
			owner.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
		}
	}
}
