/*
 * Feeds the high-score list, where each row shows a level-number image, the stored time for that
 * level in seconds, and a star image chosen from that time. levelNames and scores are parallel raw
 * lists read by row position. The activity's levelImages array must have an entry for every row.
 */
package com.dratatia.dbzquiz;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class HighScoreAdapter extends BaseAdapter {
	final HighScoreActivity activity;
	/**
	 * Row labels such as "Level 3"; their count sets the number of rows, so scores must have at
	 * least as many entries.
	 */
	ArrayList levelNames;
	/**
	 * Times stored as strings of whole seconds; each is parsed with Integer.parseInt, so a
	 * non-numeric entry throws NumberFormatException.
	 */
	ArrayList scores;
	Context context;
	ArrayList colors;
	
	public HighScoreAdapter(HighScoreActivity activity, Context context,ArrayList levelNames,ArrayList scores) {
		super();
		this.activity = activity;
		this.levelNames =levelNames;
		this.scores = scores;
		this.context = context;
		colors = new ArrayList<String>();
		colors.add("#ff0800");
		colors.add("#58ff00");
		colors.add("#ff0059");
		colors.add("#005aff");
		colors.add("#a500ff");
		colors.add("#ff0800");
		colors.add("#58ff00");
		colors.add("#ff0059");
		colors.add("#005aff");
		colors.add("#a500ff");
		
		
	}
	@Override
	public int getCount() {
		return levelNames.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the row's data.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new row only when the list has no recycled view to reuse.
		if(convertView == null){
			convertView = View.inflate(context, R.layout.highscore_item_activity, null);
		}
		
		//will contain the score of that level
		TextView scoreText = (TextView) convertView.findViewById(R.id.txtScore);
		scoreText.setText("High Score\n\n"+scores.get(position)+" sec.");
		Typeface myfont = Typeface.createFromAsset(context.getAssets(), "fonts/Cloudy With a Chance of Love.ttf");
		scoreText.setTypeface(myfont);
		
		ImageView starImage = (ImageView) convertView.findViewById(R.id.imgStar);
		
		//sets the level number image of each row
		ImageView levelImage = (ImageView) convertView.findViewById(R.id.imgLevelNum);
		
		levelImage.setImageResource(activity.levelImages[position]);
		
		//Set star image according to How the player performed in the level
		int score = Integer.parseInt((String) scores.get(position));
		// Only the labels "Level 1" to "Level 10" set a star; for any other label the image stays
		// as the reused row had it.
		for(int i=1; i<=10;i++){
			if (levelNames.get(position).equals("Level "+i)) {
				// Lower times earn more stars: 91 to 120 gives one star, 71 to 90 two, 70 or less
				// three, and above 120 the empty star; e.g. 95 gives star_1 and 121 star_empty.
				if (score<=120 && score>90) {
					starImage.setImageResource(R.drawable.star_1);
				}
				else if (score<=90 && score>70) {
					starImage.setImageResource(R.drawable.star_2);
				}
				else if(score<=70) {
					starImage.setImageResource(R.drawable.star_3);
				}
				else if(score>120)
				{
					starImage.setImageResource(R.drawable.star_empty);
				}
				
			}
		}
		return convertView;
	}
	
	
}
