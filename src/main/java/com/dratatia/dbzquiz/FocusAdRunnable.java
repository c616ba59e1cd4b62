/*
 * Shows the interstitial when run, but only while the play activity still has window focus.
 */
package com.dratatia.dbzquiz;

class FocusAdRunnable implements Runnable {
	final PlayLevelActivity activity;

	FocusAdRunnable(PlayLevelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.hasWindowFocus()) {
			InterstitialManager.showAd();
		}
	}
}
