/*
 * Shows the interstitial ad only if the learn screen still has window focus when this runs.
 */
package com.dratatia.dbzquiz;

class WindowFocusRunnable implements Runnable {
	final LearnActivity activity;

	WindowFocusRunnable(LearnActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if (activity.hasWindowFocus()) {
			InterstitialManager.showAd();
		}
	}
}
