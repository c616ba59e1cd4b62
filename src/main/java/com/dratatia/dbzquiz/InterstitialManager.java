/*
 * Holds one interstitial ad in a static field. loadInterstitial creates it and starts loading it
 * with the configured ad unit id, and showAd later shows it only if loading has finished.
 */
package com.dratatia.dbzquiz;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialManager {
	private static InterstitialAd interstitial;

	public static void showAd() {
		// loadInterstitial must have run first, or the field is still null. An ad that is still
		// loading is skipped, not queued.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public static void loadInterstitial(Context context) {
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(context.getResources().getString(
				R.string.admob_id_interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

	}

}
