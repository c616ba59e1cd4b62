package com.dratatia.dbzquiz;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the settings banner only once an ad has loaded.
 */
class SettingsAdListener extends AdListener {
	final SettingsActivity activity;

	SettingsAdListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		activity.adView.setVisibility(android.view.View.GONE);
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdLoaded() {
		activity.adView.setVisibility(android.view.View.VISIBLE);
		super.onAdLoaded();
	}
}
