/*
 * Starts the level chosen from the level list, or shows a toast when it is locked. The row label
 * is compared with "Level 1" to "Level 10". Each level n sends PlaySplashActivity its name and an
 * index range from 20(n-1) to 20n, then finishes the current activity. Level 1 is always open, and
 * every later level opens only when the score in the row just above is 120 or less.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * This Listener class is set for each of the level buttons.
 * Level 1 - 10 is played on success of user from the previous level.
 * If the user does not succeeded in previous level, no access to 
 * current level. (Locked)
 *
 */
class LevelClickListener implements View.OnClickListener {
	/**
	 * Supplies levelNames, scores and the context; the context is cast to Activity to finish it,
	 * so it must be an Activity.
	 */
	final LevelAdapter owner;
	/**
	 * Row of the clicked button; position - 1 is also used to read the previous level's score.
	 */
	private final int position;
	

	LevelClickListener(LevelAdapter owner, int position) {
		super();
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// A label that matches none of the ten branches falls through them all, and the click does
		// nothing.
		if (owner.levelNames.get(position).equals("Level 1")) {
			Intent i = new Intent(owner.context, PlaySplashActivity.class);
			i.putExtra("level", "Level 1");
			// strtIndex and endIndex mark the level's slice; Level 1 covers 0 to 20, and each
			// later level moves both ends up by 20.
			i.putExtra("strtIndex", 0);
			i.putExtra("endIndex", 20);
			owner.context.startActivity(i);
			// Finishing after startActivity takes the level list off the back stack.
			Activity a = (Activity) owner.context;
			a.finish();
		} else if (owner.levelNames.get(position).equals("Level 2")) {

			// Unlock rule: the previous row's score, parsed as a long, must be 120 or less; e.g. a
			// stored "118" opens Level 2, while "125" shows the locked toast. Rows must be ordered
			// by level so that position - 1 holds Level 1.
			if (Long.parseLong((String) owner.scores.get(position - 1)) <= 120) {
				Intent i = new Intent(owner.context, PlaySplashActivity.class);
				i.putExtra("level", "Level 2");
				i.putExtra("strtIndex", 20);
				i.putExtra("endIndex", 40);
				owner.context.startActivity(i);
				Activity a = (Activity) owner.context;
				a.finish();
			} else {
				// A locked level only shows a toast; no activity is started or finished, so the
				// list stays open.
				Toast.makeText(
						owner.context,
						"Level 2 is locked! \nFinish level 1 under 120 seconds to unlock.",
						Toast.LENGTH_LONG).show();
			}

		} else if (owner.levelNames.get(position).equals("Level 3")) {

			// Same 120-second check against the row above; Level 3 gets the range 40 to 60.
			if (Long.parseLong((String) owner.scores.get(position - 1)) <= 120) {
				Intent i = new Intent(owner.context, PlaySplashActivity.class);
				i.putExtra("level", "Level 3");
				i.putExtra("strtIndex", 40);
				i.putExtra("endIndex", 60);
				owner.context.startActivity(i);
				Activity a = (Activity) owner.context;
				a.finish();
			} else {
				Toast.makeText(
						owner.context,
						"Level 3 is locked! \nFinish level 2 under 120 seconds to unlock.",
						Toast.LENGTH_LONG).show();
			}

		} else if (owner.levelNames.get(position).equals("Level 4")) {

			// Level 4 gets the range 60 to 80, since its start is 20 × (4 − 1) = 60.
			if (Long.parseLong((String) owner.scores.get(position - 1)) <= 120) {
				Intent i = new Intent(owner.context, PlaySplashActivity.class);
				i.putExtra("level", "Level 4");
				i.putExtra("strtIndex", 60);
				i.putExtra("endIndex", 80);
				owner.context.startActivity(i);
				Activity a = (Activity) owner.context;
				a.finish();
			} else {
				Toast.makeText(
						owner.context,
						"Level 4 is locked! \nFinish level 3 under 120 seconds to unlock.",
						Toast.LENGTH_LONG).show();
			}

		} else if (owner.levelNames.get(position).equals("Level 5")) {

			// Level 5 gets the range 80 to 100, unlocked by the Level 4 row's time.
			if (Long.parseLong((String) owner.scores.get(position - 1)) <= 120) {
				Intent i = new Intent(owner.context, PlaySplashActivity.class);
				i.putExtra("level", "Level 5");
				i.putExtra("strtIndex", 80);
				i.putExtra("endIndex", 100);
				owner.context.startActivity(i);
				Activity a = (Activity) owner.context;
				a.finish();
			} else {
				Toast.makeText(
						owner.context,
						"Level 5 is locked! \nFinish level 4 under 120 seconds to unlock.",
						Toast.LENGTH_LONG).show();
			}

		} else if (owner.levelNames.get(position).equals("Level 6")) {

			// Level 6 gets the range 100 to 120; the same 120-second limit applies to every level.
			if (Long.parseLong((String) owner.scores.get(position - 1)) <= 120) {
				Intent i = new Intent(owner.context, PlaySplashActivity.class);
				i.putExtra("level", "Level 6");
				i.putExtra("strtIndex", 100);
				i.putExtra("endIndex", 120);
				owner.context.startActivity(i);
				Activity a = (Activity) owner.context;
				a.finish();
			} else {
				Toast.makeText(
						owner.context,
						"Level 6 is locked! \nFinish level 5 under 120 seconds to unlock.",
						Toast.LENGTH_LONG).show();
			}

		} else if (owner.levelNames.get(position).equals("Level 7")) {

			// Level 7 gets the range 120 to 140, unlocked by the Level 6 row's time.
			if (Long.parseLong((String) owner.scores.get(position - 1)) <= 120) {
				Intent i = new Intent(owner.context, PlaySplashActivity.class);
				i.putExtra("level", "Level 7");
				i.putExtra("strtIndex", 120);
				i.putExtra("endIndex", 140);
				owner.context.startActivity(i);
				Activity a = (Activity) owner.context;
				a.finish();
			} else {
				Toast.makeText(
						owner.context,
						"Level 7 is locked! \nFinish level 6 under 120 seconds to unlock.",
						Toast.LENGTH_LONG).show();
			}

		} else if (owner.levelNames.get(position).equals("Level 8")) {

			// Level 8 gets the range 140 to 160, unlocked by the Level 7 row's time.
			if (Long.parseLong((String) owner.scores.get(position - 1)) <= 120) {
				Intent i = new Intent(owner.context, PlaySplashActivity.class);
				i.putExtra("level", "Level 8");
				i.putExtra("strtIndex", 140);
				i.putExtra("endIndex", 160);
				owner.context.startActivity(i);
				Activity a = (Activity) owner.context;
				a.finish();
			} else {
				Toast.makeText(
						owner.context,
						"Level 8 is locked! \nFinish level 7 under 120 seconds to unlock.",
						Toast.LENGTH_LONG).show();
			}

		} else if (owner.levelNames.get(position).equals("Level 9")) {

			// Level 9 gets the range 160 to 180, unlocked by the Level 8 row's time.
			if (Long.parseLong((String) owner.scores.get(position - 1)) <= 120) {
				Intent i = new Intent(owner.context, PlaySplashActivity.class);
				i.putExtra("level", "Level 9");
				i.putExtra("strtIndex", 160);
				i.putExtra("endIndex", 180);
				owner.context.startActivity(i);
				Activity a = (Activity) owner.context;
				a.finish();
			} else {
				Toast.makeText(
						owner.context,
						"Level 9 is locked! \nFinish level 8 under 120 seconds to unlock.",
						Toast.LENGTH_LONG).show();
			}

		} else if (owner.levelNames.get(position).equals("Level 10")) {

			// Level 10 gets the range 180 to 200, the highest endIndex any branch sends.
			if (Long.parseLong((String) owner.scores.get(position - 1)) <= 120) {
				Intent i = new Intent(owner.context, PlaySplashActivity.class);
				i.putExtra("level", "Level 10");
				i.putExtra("strtIndex", 180);
				i.putExtra("endIndex", 200);
				owner.context.startActivity(i);
				Activity a = (Activity) owner.context;
				a.finish();
			} else {
				Toast.makeText(
						owner.context,
						"Level 10 is locked! \nFinish level 9 under 120 seconds to unlock.",
						Toast.LENGTH_LONG).show();
			}
		}
	}

}
