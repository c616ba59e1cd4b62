/*
 * Shows a borderless yes/no dialog built on the shared custom_dialog layout. The message fills the
 * text view, the play-again button is hidden, and the other two buttons are relabelled Yes and No.
 * The Yes listener gets the option string and decides the action, while the No listener only
 * dismisses the dialog.
 */
package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * This Dialog Box pops up to confirm the action chosen by the user such as
 * removingAds etc.
 */
public class ConfirmDialog {
	/**
	 * Used to build the Dialog and later cast to Activity by the Yes listener when it closes the
	 * app, so it must be an Activity.
	 */
	Context context;
	final MainActivity activity;

	public ConfirmDialog(MainActivity activity, Context context) {

		super();
		this.activity = activity;
		this.context = context;

	}

	/**
	 * Touching outside the dialog does not close it, so only the two buttons (or back) can end it.
	 */
	public void showConfirmDialog(String resultMessage, String option) {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // to remove
																// title bar
		dialog.setCanceledOnTouchOutside(false); // to disable touching out of
													// the view

		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.setContentView(R.layout.custom_dialog);// sets layout

		TextView text = (TextView) dialog.findViewById(R.id.textView1);
		text.setText(resultMessage);

		Button btnPlayAgain = (Button) dialog.findViewById(R.id.btnPlayAgain);
		// INVISIBLE rather than GONE keeps the button's space in the layout, so the Yes and No
		// buttons stay where custom_dialog puts them.
		btnPlayAgain.setVisibility(View.INVISIBLE);

		Button btnMainMenu = (Button) dialog.findViewById(R.id.btnMainMenu); // yes
																				// button
		btnMainMenu.setText("Yes");

		Button btnAnotherLevel = (Button) dialog
				.findViewById(R.id.btnAnotherLevel); // no button
		btnAnotherLevel.setText("No");

		Typeface myfont = Typeface.createFromAsset(activity.getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");

		text.setTypeface(myfont);
		btnMainMenu.setTypeface(myfont);
		btnAnotherLevel.setTypeface(myfont);

		
		// option is passed through unchanged; the listener compares it with rateApp and removeAds.
		btnMainMenu.setOnClickListener(new ConfirmClickListener(this,option,dialog));

		btnAnotherLevel.setOnClickListener(new CancelListener(this,dialog));

		dialog.show();
	}
}
