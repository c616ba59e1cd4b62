/*
 * Waits for the duration SplashScreen gives it without any visible tick, then opens MainActivity
 * and finishes the splash screen.
 */
package com.dratatia.dbzquiz;

import android.content.Intent;

class SplashCountdown extends CountdownTimer {
	final SplashScreen activity;

	SplashCountdown(SplashScreen activity, long millisInFuture,
			long countdownInterval) {
		super(millisInFuture, countdownInterval);
		this.activity = activity;
	}
	@Override
	public void onTick(long millisUntilFinished) {		
	}
	@Override
	public void onFinish() {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
