/*
 * Updates the pre-level countdown text on each tick. When time runs out it shows "Go", opens
 * PlayLevelActivity with the same level, strtIndex and endIndex extras, and finishes the splash.
 */
package com.dratatia.dbzquiz;

import android.content.Intent;

class PlaySplashCountdown extends CountdownTimer {
	final PlaySplashActivity activity;

	PlaySplashCountdown(PlaySplashActivity activity,
			long millisInFuture, long countdownInterval) {
		super(millisInFuture, countdownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.countdownText.setText("Go");
		Intent intent = new Intent(activity, PlayLevelActivity.class);
		intent.putExtra("level", activity.level);
		intent.putExtra("strtIndex", activity.startIndex);
		intent.putExtra("endIndex", activity.endIndex);
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, then one is subtracted, so a tick with 3998 ms left shows 3
		// - 1 = 2.
		activity.countdownText
				.setText(String.valueOf((millisUntilFinished / 1000) - 1));

	}
}
