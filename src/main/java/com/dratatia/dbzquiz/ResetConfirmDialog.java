/*
 * Builds the yes/no dialog that guards resetting all scores and settings, reusing the
 * custom_dialog layout. The play-again button is hidden and the other two buttons are relabelled
 * Yes and No. Yes is wired to ResetConfirmListener, which performs the reset, and No to
 * ResetCancelListener, which only closes the dialog.
 */
package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class ResetConfirmDialog {
	final SettingsActivity settingsActivity;
	Context context;

	public ResetConfirmDialog(SettingsActivity settingsActivity,
			Context context) {
		this.settingsActivity = settingsActivity;
		this.context = context;
	}

	public void showConfirmDialog(String message) {
		final Dialog dialog = new Dialog(context);
		// The no-title feature must be requested before setContentView, or Android throws an
		// exception.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.setContentView(R.layout.custom_dialog);
		dialog.setTitle(message);
		// Touching outside the dialog does not close it.
		dialog.setCanceledOnTouchOutside(false);
		TextView messageHolder = (TextView) dialog.findViewById(R.id.textView1);
		messageHolder.setText(message);
		Button playAgainButton = (Button) dialog.findViewById(R.id.btnPlayAgain);
		playAgainButton.setVisibility(View.GONE);

		Button yesButton = (Button) dialog.findViewById(R.id.btnMainMenu);
		yesButton.setText("Yes");

		Button noButton = (Button) dialog.findViewById(R.id.btnAnotherLevel);
		noButton.setText("No");
		// The font is loaded through the settings activity's assets, and the message and both
		// visible buttons share it.
		Typeface face = Typeface.createFromAsset(
				settingsActivity.getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");
		messageHolder.setTypeface(face);
		yesButton.setTypeface(face);
		noButton.setTypeface(face);

		yesButton.setOnClickListener(new ResetConfirmListener(this, dialog));
		noButton.setOnClickListener(new ResetCancelListener(this, dialog));
		dialog.show();
	}
}
