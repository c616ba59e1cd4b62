package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * This class shows the dialog Box to the user after completion of a level. It
 * asks whether the user wants to play again, go back to main Menu or go to
 * other levels.
 */
public class ResultDialog {
	/**
	 * Must be an Activity, because the button listeners cast it to finish it.
	 */
	Context context;

	public ResultDialog(Context context) {
		super();
		this.context = context;
	}

	/**
	 * strtIndex and endIndex are the question range of the level just played; they are passed on
	 * unchanged so Play Again replays the same slice.
	 */
	public void showResultDialog(String resultMessage, String scoreMessage,
			String level, int strtIndex, int endIndex) {

		final Dialog dialog = new Dialog(context);
		// Must come before setContentView, or requesting the window feature fails.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.setContentView(R.layout.custom_dialog);

		// With the title bar removed, this title is not shown; only scoreMessage is visible.
		dialog.setTitle(resultMessage);
		dialog.setCanceledOnTouchOutside(false);
		// Both cancel paths are turned off so the user must choose one of the three buttons.
		dialog.setCancelable(false);

		TextView text = (TextView) dialog.findViewById(R.id.textView1);
		text.setText(scoreMessage);

		Button btnPlayAgain = (Button) dialog.findViewById(R.id.btnPlayAgain);
		Button btnMainMenu = (Button) dialog.findViewById(R.id.btnMainMenu);
		Button btnAnotherLevel = (Button) dialog
				.findViewById(R.id.btnAnotherLevel);

		btnMainMenu.setText("Main Menu");
		btnAnotherLevel.setText("Other Levels");

		// Set Fonts style.....
		Typeface myfont = Typeface.createFromAsset(context.getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");

		btnMainMenu.setTypeface(myfont);
		btnAnotherLevel.setTypeface(myfont);
		btnPlayAgain.setTypeface(myfont);
		text.setTypeface(myfont);

		btnPlayAgain
				.setOnClickListener(new PlayAgainListener(this, dialog,level, strtIndex, endIndex));

		btnMainMenu.setOnClickListener(new MainMenuListener(this,dialog));

		btnAnotherLevel
				.setOnClickListener(new OtherLevelsListener(this,dialog));

		dialog.show();
	}


}
