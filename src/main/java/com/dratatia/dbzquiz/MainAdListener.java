/*
 * Shows the main screen's banner ad view once an ad loads and removes it with GONE when loading
 * fails, then calls the base AdListener callback.
 */
package com.dratatia.dbzquiz;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
	final MainActivity activity;

	
	MainAdListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		activity.adView.setVisibility(View.GONE);
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdLoaded() {
		activity.adView.setVisibility(View.VISIBLE);
		super.onAdLoaded();
	}

}
