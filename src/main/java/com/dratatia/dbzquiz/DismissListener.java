/*
 * Click handler that only dismisses the dialog it was given, as for AppRater's "Remind me later"
 * button.
 */
package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissListener implements OnClickListener {
	private final Dialog dialog;

	DismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
