/*
 * Performs the confirmed reset. It writes "250" to score1 through score10 and turns sound back on
 * in the "quizPref" preferences, then closes the dialog and shows a toast.
 */
package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;

class ResetConfirmListener implements OnClickListener {
	final ResetConfirmDialog owner;
	private final Dialog dialog;

	ResetConfirmListener(ResetConfirmDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Also stores the preferences object on SettingsActivity, replacing the one onCreate
		// loaded from the same file.
		owner.settingsActivity.prefs = owner.settingsActivity.getSharedPreferences("quizPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = owner.settingsActivity.prefs.edit();
		// Scores are kept as strings, not numbers.
		editor.putString("score1", "250");
		editor.putString("score2", "250");
		editor.putString("score3", "250");
		editor.putString("score4", "250");
		editor.putString("score5", "250");
		editor.putString("score6", "250");
		editor.putString("score7", "250");
		editor.putString("score8", "250");
		editor.putString("score9", "250");
		editor.putString("score10", "250");
		editor.putBoolean("sound", true);
		// commit writes synchronously, so the values are saved before the toast appears.
		editor.commit();
		dialog.dismiss();
		CustomToast.show(owner.settingsActivity,
				owner.settingsActivity.getLayoutInflater(),
				"All data has been reset.");
	}
}
