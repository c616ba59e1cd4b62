/*
 * Lists the ten levels with their stored best times. onCreate fills the level labels once and
 * requests a banner ad. onResume reads score1 to score10 from "quizPref" on every return and
 * builds a new LevelAdapter from both lists. Rebuilding on resume lets a time saved when a level
 * ends appear as soon as the user comes back here.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class PlayActivity extends Activity {
	
	ListView levelList;
	LevelAdapter adapter;
	AdView adView;
	SharedPreferences prefs; 
	/**
	 * Holds the labels "Level 1" to "Level 10". Position i pairs with position i in scores, so
	 * label "Level N" lines up with key "scoreN", the same pairing saveBestTime uses.
	 */
	ArrayList levelNames = new ArrayList();
	ArrayList<String> scores = new ArrayList<String>();
	/**
	 * Same ad setup as the home screen, except the listener is a PlayAdListener and it is called
	 * only from onCreate.
	 */
	public void loadAd(){
		
		adView = (AdView) findViewById(R.id.adView);
		Boolean testing = Boolean.valueOf(getString(R.string.adtesting));
		if (testing != null && (testing == false)) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

		} else if (testing != null && (testing == true)) {
			String deviceId = getString(R.string.testdeviceid);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice(deviceId).build();
			adView.loadAd(adRequest);

		}
		else if(testing !=null && (testing==false)){
			AdRequest adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);
			
		}

	
	
    adView.setAdListener(new PlayAdListener(this));
}
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	  this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	  setContentView(R.layout.play);
	  levelList = (ListView)findViewById(R.id.list);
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
	  // loadAd looks up the ad view by id, so it must follow setContentView.
	  loadAd();
	 }
	 @Override
	 protected void onResume(){
		 super.onResume();
		  prefs = getSharedPreferences("quizPref",
				    MODE_PRIVATE);
		  // rebuild the score list so repeated resumes don't append stale entries
		  scores.clear();
		  // A missing key gives the default of 250, as MainActivity writes it.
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
		  // A fresh adapter replaces the old one on each resume instead of the old one being
		  // updated in place.
		  adapter = new LevelAdapter(this, levelNames,scores);
		 levelList.setAdapter(adapter);
	 }
	 /**
	  * Only the more-apps button is handled; any other view routed here falls through and does
	  * nothing.
	  */
	 public void onClick(View v) {
	  switch (v.getId()) {
	  case R.id.btnMoreApp:
		   Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
		   intent.setData(Uri.parse("market://search?q=pub:"
		     + getResources().getString(R.string.publisher)));
		   // Without a store app to open the link, the tap does nothing.
		   try {
			   startActivity(intent);
			   overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		   } catch (ActivityNotFoundException e) {
		   }
	   break;
	  }
	 }}
