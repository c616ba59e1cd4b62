/*
 * Handles the No button of a ConfirmDialog by only dismissing that dialog, so nothing else changes
 * and the chosen option is dropped.
 */
package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.view.View;

class CancelListener implements View.OnClickListener {
	final ConfirmDialog owner;
	private final Dialog dialog;
	
	

	CancelListener(ConfirmDialog owner, Dialog dialog) {
		super();
		this.owner = owner;
		this.dialog = dialog;
	}



	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
