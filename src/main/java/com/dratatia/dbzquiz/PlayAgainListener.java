/*
 * Replays the same level from a result dialog using the level name and index range given when the
 * dialog was built. On click it dismisses the dialog, relaunches PlaySplashActivity with the same
 * extra keys LevelClickListener sends, and finishes the current activity.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class PlayAgainListener implements View.OnClickListener {
	final ResultDialog owner;
	private final Dialog dialog;
	private final String level;
	private final int strtIndex;
	private final int endIndex;
	

	PlayAgainListener(ResultDialog owner, Dialog dialog, String level,
			int strtIndex, int endIndex) {
		super();
		this.owner = owner;
		this.dialog = dialog;
		this.level = level;
		this.strtIndex = strtIndex;
		this.endIndex = endIndex;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent i = new Intent(owner.context, PlaySplashActivity.class);
		i.putExtra("level", level);
		i.putExtra("strtIndex", strtIndex);
		i.putExtra("endIndex", endIndex);
		owner.context.startActivity(i);
		Activity a = (Activity) owner.context;
		a.finish();

	}

}
