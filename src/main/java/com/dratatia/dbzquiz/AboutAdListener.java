/*
 * Shows or hides the About screen's banner by its load outcome. A failed load removes the banner
 * from the layout with GONE, and a successful load makes it visible.
 */
package com.dratatia.dbzquiz;

import com.google.android.gms.ads.AdListener;

class AboutAdListener extends AdListener {
	final AboutActivity activity;

	AboutAdListener(AboutActivity activity) {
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
