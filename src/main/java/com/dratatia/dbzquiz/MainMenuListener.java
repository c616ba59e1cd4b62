/*
 * Leaves a result dialog for the main menu: it dismisses the dialog, starts MainActivity from the
 * dialog's context, then finishes that context, which must be an Activity.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class MainMenuListener implements View.OnClickListener {
	final ResultDialog owner;
	private final Dialog dialog;
	
	MainMenuListener(ResultDialog owner, Dialog dialog) {
		super();
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent i = new Intent(owner.context, MainActivity.class);
		owner.context.startActivity(i);
		Activity a = (Activity) owner.context;
		a.finish();
	}

}
