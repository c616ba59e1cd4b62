/*
 * Lists a saved score for each of ten levels. onCreate reuses the play screen layout and loads ten
 * score strings from shared preferences. These go into a list parallel to ten level names, and
 * both lists are handed to an adapter that fills the list view. A banner ad is requested last.
 * Scores are only read here, never written.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class HighScoreActivity extends Activity{
	HighScoreAdapter adapter;
	ListView scoreList;
	/**
	 * Parallel to scores: entry i of each list belongs to level i + 1, so the two lists must be
	 * filled in the same order and to the same length.
	 */
	ArrayList levelNames= new ArrayList();
	ArrayList scores = new ArrayList();
	SharedPreferences prefs;
	AdView adView;
	int levelImages[]={R.drawable.a1,R.drawable.a2,R.drawable.a3,R.drawable.a4,R.drawable.a5,R.drawable.a6,R.drawable.a7,R.drawable.a8,R.drawable.a9,R.drawable.a10};
	
	public void initAds() {
		//ad
		adView = (AdView) findViewById(R.id.adView);
		// Any adtesting value other than "true", ignoring letter case, yields a plain ad request;
		// "true" adds the emulator and the configured test device.
		Boolean testing = Boolean.valueOf(getString(R.string.adtesting));
        if(testing!=null&&testing==false){
        	AdRequest adRequest = new AdRequest.Builder().build();
        	adView.loadAd(adRequest);
        }
        else if(testing!=null&&testing==true) {
        	String testDeviceId = getString(R.string.testdeviceid);
        	AdRequest adRequest = new AdRequest.Builder()
        	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        	.addTestDevice(testDeviceId).build();
        	adView.loadAd(adRequest);
        }
        else if(testing!=null && testing==false) {
        	 AdRequest adRequest = new AdRequest.Builder().build();
        	adView.loadAd(adRequest);
        }
        adView.setAdListener(new HighScoreAdListener(this));
	}
	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		// This reuses the play layout, swaps the header button background to mark it as the
		// high-score screen and hides the level list's More Apps button, which has no handler here.
		setContentView(R.layout.play);
		
		// These ids come from the play layout inflated above, so the lookups depend on that layout
		// and not on one of this screen's own.
		Button header=(Button)findViewById(R.id.button1);
		header.setBackgroundResource(R.drawable.highscore);
		findViewById(R.id.btnMoreApp).setVisibility(View.GONE);
		scoreList=(ListView)findViewById(R.id.list);
		
		levelNames.add("Level 1");
		levelNames.add("Level 2");
		levelNames.add("Level 3");
		levelNames.add("Level 4");
		levelNames.add("Level 5");
		levelNames.add("Level 6");
		levelNames.add("Level 7");
		levelNames.add("Level 8");
		levelNames.add("Level 9");
		levelNames.add("Level 10");
		// This must be the same preference file name and keys "score1" to "score10" that the
		// scores are saved under. A level with no saved score shows the default of 250.
		prefs=getSharedPreferences("quizPref", Context.MODE_PRIVATE);
		// Scores are read as strings, so they must have been saved as strings. A value stored
		// under the same key with another type makes getString throw.
		scores.add(prefs.getString("score1", "250"));
		scores.add(prefs.getString("score2", "250"));
		scores.add(prefs.getString("score3", "250"));
		scores.add(prefs.getString("score4", "250"));
		scores.add(prefs.getString("score5", "250"));
		scores.add(prefs.getString("score6", "250"));
		scores.add(prefs.getString("score7", "250"));
		scores.add(prefs.getString("score8", "250"));
		scores.add(prefs.getString("score9", "250"));
		scores.add(prefs.getString("score10", "250"));
		// Both lists are complete before the adapter is built, so all ten rows are available as
		// soon as it is attached.
		adapter=new HighScoreAdapter(this, this, levelNames, scores);
		scoreList.setAdapter(adapter);
		initAds();
	}

	
}
