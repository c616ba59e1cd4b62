/*
 * Handles "No, thanks" by saving the opt-out flag that AppRater checks, then dismissing the
 * dialog.
 */
package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.view.View.OnClickListener;

class NoThanksListener implements OnClickListener {
	private final Editor editor;
	private final Dialog dialog;

	NoThanksListener(Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// With a null editor nothing is saved and the dialog only closes.
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}
}
