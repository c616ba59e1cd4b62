/*
 * Supplies the rows of the level list. There is one row per level name, with its score, number
 * image, lock icon and play button, plus one trailing row that holds an unlock button. levelNames
 * and scores are parallel lists indexed by row, and scores hold numeric strings that both the
 * score label and the lock rule read.
 */
package com.dratatia.dbzquiz;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class LevelAdapter extends BaseAdapter {
	int[] levelImages = { R.drawable.a1, R.drawable.a2, R.drawable.a3,
			R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7,
			R.drawable.a8, R.drawable.a9, R.drawable.a10 };

	ArrayList levelNames;
	ArrayList scores;
	Context context;

	public LevelAdapter(Context context, ArrayList levelNames, ArrayList scores) {
		this.levelNames = levelNames;
		this.scores = scores;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Returns one more row than there are level names. With ten names the extra row is index
		// 10, which getView turns into the unlock row.
		return levelNames.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int index, View cv, ViewGroup parent) {

		// Rows are recycled, so a view may come from either row kind. That is why each branch
		// below sets the visibility of both layouts.
		if (cv == null)
			cv = View.inflate(context, R.layout.custom_list_item, null);
		LinearLayout levelLayout = (LinearLayout) cv
				.findViewById(R.id.layout);
		LinearLayout unlockLevel = (LinearLayout) cv
				.findViewById(R.id.layoutUnlockLevel);
		// The row after the ten levels offers unlocking instead of a level
		if (index == 10) {
			levelLayout.setVisibility(View.GONE);
			unlockLevel.setVisibility(View.VISIBLE);
			Button unlockButton = (Button) cv.findViewById(R.id.btnUnlockLevel);
			Typeface face = Typeface.createFromAsset(context.getAssets(),
					"fonts/Cloudy With a Chance of Love.ttf");
			unlockButton.setTypeface(face);
			unlockButton.setOnClickListener(new UnlockLevelClickListener(this));
		} else {
			levelLayout.setVisibility(View.VISIBLE);
			unlockLevel.setVisibility(View.GONE);
			TextView tvScore = (TextView) cv.findViewById(R.id.txtScore);
			tvScore.setText("Score: " + scores.get(index) + " sec.");
			TextView tvLevel = (TextView) cv.findViewById(R.id.txt);
			ImageView imageView = (ImageView) cv.findViewById(R.id.imgLevelNum);
			// levelImages has ten entries, so level rows must stay at indexes 0 to 9.
			imageView.setImageResource(levelImages[index]);
			Button playButton = (Button) cv.findViewById(R.id.btnStart);
			Typeface face = Typeface.createFromAsset(context.getAssets(),
					"fonts/Cloudy With a Chance of Love.ttf");
			tvScore.setTypeface(face);
			tvLevel.setTypeface(face);
			playButton.setTypeface(face);
			ImageView imageViewLocked = (ImageView) cv
					.findViewById(R.id.imgLock);
			// Each score must parse as a long; a non-numeric string throws NumberFormatException
			// here.
			long score = Long.parseLong((String) scores.get(index));
			// A level is unlocked once the previous one was finished within 120 seconds
			if (levelNames.get(index).equals("Level 1")) {
				// The first level is recognised by its name, not its index, and is never shown
				// locked.
				imageViewLocked.setVisibility(View.INVISIBLE);
			} else {
				long prevScore = Long.parseLong((String) scores.get(index - 1));
				// Example: a previous score of "95" unlocks this row, while "250" keeps the lock
				// visible.
				if (prevScore <= 120) {
					imageViewLocked.setVisibility(View.INVISIBLE);
				} else {
					imageViewLocked.setVisibility(View.VISIBLE);
				}
			}
			playButton.setOnClickListener(new LevelClickListener(this, index));
		}
		return cv;
	}

}
