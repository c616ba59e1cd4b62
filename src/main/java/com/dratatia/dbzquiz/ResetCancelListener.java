/*
 * Handles the reset dialog's "No" button by only dismissing the dialog, which leaves all stored
 * scores and settings unchanged.
 */
package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class ResetCancelListener implements OnClickListener {
	final ResetConfirmDialog owner;
	private final Dialog dialog;

	ResetCancelListener(ResetConfirmDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
