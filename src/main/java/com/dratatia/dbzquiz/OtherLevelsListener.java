/*
 * Leaves a result dialog to pick another level: it dismisses the dialog, starts PlayActivity with
 * dontShowHelp set to true, then finishes the dialog's context, which must be an Activity.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OtherLevelsListener implements View.OnClickListener{
	final ResultDialog owner;
	private final Dialog dialog;
	

	OtherLevelsListener(ResultDialog owner, Dialog dialog) {
		super();
		this.owner = owner;
		this.dialog = dialog;
	}


	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent i = new Intent(owner.context, PlayActivity.class);
		i.putExtra("dontShowHelp", true);
		owner.context.startActivity(i);
		Activity a = (Activity) owner.context;
		a.finish();
	}

}
