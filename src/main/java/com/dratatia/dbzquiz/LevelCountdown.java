/*
 * Runs a level's countdown and writes its state into PlayLevelActivity. Each tick shows the
 * remaining seconds minus the wrong-answer penalty. The level ends with a result dialog either
 * when the timer finishes or as soon as the penalty pushes the remaining time below zero.
 */
package com.dratatia.dbzquiz;

import android.view.View;

class LevelCountdown extends CountdownTimer {

	final PlayLevelActivity activity;

	LevelCountdown(PlayLevelActivity activity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.correctnessText.setText("TimeOut");
		activity.questionIndex = -1;
		activity.wrongText.setVisibility(View.GONE);
		activity.penaltyText.setVisibility(View.GONE);
		activity.resultDialog.showResultDialog(activity.level + " Finished", activity.correctnessText.getText().toString(),
				activity.level, activity.startIndex, activity.endIndex);

	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Remaining seconds, reduced by the penalty for wrong answers
		activity.savedTimer = millisUntilFinished / 1000 - activity.penaltySeconds;
		activity.correctnessText.setText(String.valueOf(activity.savedTimer));
		// Example: 30500 ms left with a penalty of 10 gives savedTimer 30 - 10 = 20 and
		// elapsedTime 250 - 20 = 230.
		activity.elapsedTime = 250 - activity.savedTimer;
		if (activity.savedTimer < 0) {
			activity.correctnessText.setText("TimeOut");
			activity.questionIndex = -1;
			activity.wrongText.setVisibility(View.GONE);
			activity.penaltyText.setVisibility(View.GONE);
			// Stops the timer held in the static field so that no further tick or onFinish follows
			// this result dialog. This only halts this instance when the field refers to it.
			PlayLevelActivity.countdown.cancel();
			activity.resultDialog.showResultDialog(activity.level + " Finished", activity.correctnessText.getText().toString(),
					activity.level, activity.startIndex, activity.endIndex);
		}
	}
}
