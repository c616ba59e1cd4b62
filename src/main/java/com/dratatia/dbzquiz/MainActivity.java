/*
 * Serves as the home screen. onCreate sets up a full-screen portrait layout, gives the menu
 * buttons one asset font, fills three static fields, starts the rate prompt and sound loading, and
 * seeds default preferences under "quizPref". onClick sends each menu button to another screen, a
 * dialog or a store link. onResume requests a banner ad each time the screen comes back. The
 * seeded preferences are the ten per-level best times and the sound switch that the play screens
 * read and update.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity{

	/**
	 * Each button is looked up by id, so this needs the layout from setContentView; onCreate calls
	 * it right after.
	 */
	public void setupFonts(){
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");
		Button btnPlay = (Button)findViewById(R.id.btnPlay);
		btnPlay.setTypeface(typeface);
		Button btnLearn = (Button)findViewById(R.id.btnLearn);
		btnLearn.setTypeface(typeface);
		Button btnHighScore = (Button)findViewById(R.id.btnHighScore);
		btnHighScore.setTypeface(typeface);
		Button btnSetting = (Button)findViewById(R.id.btnSetting);
		btnSetting.setTypeface(typeface);
		Button btnRemove = (Button)findViewById(R.id.btnRemoveAds);
		btnRemove.setTypeface(typeface);
	}
	/**
	 * All three are filled in onCreate, so they hold values only once this activity has been
	 * created in the current process.
	 */
	public static String packageName;
	public static String appName;
	public static String publisherName;
	AdView adView;
	SharedPreferences prefs;
	
	public void openMarket(String url) {

		Uri uri = Uri.parse("market://details?id="
				+ this.getApplicationContext().getPackageName());
		// Without a store app to open the link, the tap does nothing.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		} catch (ActivityNotFoundException e) {
		}
	}
	/**
	 * Sends plain text with the app name as subject and a Play Store link built from the package
	 * name. The chooser lets the user pick the target app, and any exception on the way is
	 * ignored.
	 */
	public void shareApp() {
		try {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			String shareText = "\nLet me recommend you this application\n\n";
			shareText = shareText
					+ "https://play.google.com/store/apps/details?id="
					+ this.getApplicationContext().getPackageName();
			share.putExtra(Intent.EXTRA_TEXT, shareText);
			startActivity(Intent.createChooser(share, "choose one"));
		} catch (Exception e) {
		}
	}
	public void loadAd(){
			adView = (AdView) findViewById(R.id.adView);
			// Boolean.valueOf gives true only for the text "true" in any letter case, so any other
			// adtesting value leads to a live request.
			Boolean testing = Boolean.valueOf(getString(R.string.adtesting));
			if (testing != null && (testing == false)) {
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);

			} else if (testing != null && (testing == true)) {
				// In test mode the emulator and the id from testdeviceid are both registered as
				// test devices.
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

	
		
	    adView.setAdListener(new MainAdListener(this));
	}
	/**
	 * A back press opens a ConfirmDialog tagged "backPress" instead of closing, and the default
	 * back handling is not called here.
	 */
	@Override
	public void onBackPressed() {
		ConfirmDialog confirm = new ConfirmDialog(this,this);
		confirm.showConfirmDialog("Do you want to exit?", "backPress");
	}
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView adds content, or Android
		// throws, so this step comes first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.main_activity);
		setupFonts();
		packageName = this.getApplicationContext().getPackageName();
		appName = this.getResources().getString(R.string.app_name);
		publisherName = this.getResources().getString(R.string.publisher);
	    AppRater.maybeShowRateDialog(this);
	    // SoundManager gets this context before its sounds are loaded; PlayLevelActivity plays
	    // them later.
	    SoundManager.getInstance();
	    SoundManager.init(this);
	    SoundManager.loadSounds();
	    prefs = getSharedPreferences("quizPref", MODE_PRIVATE);
	    // If any of these eleven keys is missing, all ten scores are set to "250" and sound to
	    // true, replacing scores already stored. When all exist, nothing is written. A fresh
	    // install has none and gets the full set.
	    if(!prefs.contains("score1") || !prefs.contains("score2") || !prefs.contains("score3") || !prefs.contains("score4") 
	    		|| !prefs.contains("score5") || !prefs.contains("score6") ||!prefs.contains("score7") 
	    		|| !prefs.contains("score8") || !prefs.contains("score9") ||!prefs.contains("score10") || !prefs.contains("sound")){
	    	SharedPreferences.Editor edit = prefs.edit();
	    	edit.putString("score1", "250");
	    	edit.putString("score2", "250");
	    	edit.putString("score3", "250");
	    	edit.putString("score4", "250");
	    	edit.putString("score5", "250");
	    	edit.putString("score6", "250");
	    	edit.putString("score7", "250");
	    	edit.putString("score8", "250");
	    	edit.putString("score9", "250");
	    	edit.putString("score10", "250");
	    	edit.putBoolean("sound", true);
	    	edit.commit();
	    }

		 }
	 /**
	  * Dispatches by view id. Play, Learn and help each open HelpActivity with a different boolean
	  * extra (isplay, isLearn, isHelp). Other buttons open their screen directly, and each screen
	  * change uses the slide animations.
	  */
	 public void onClick(View v) {
	  switch (v.getId()) {
	   case R.id.btnPlay:
		 Intent intent = new Intent(this, HelpActivity.class);
		 intent.putExtra("isplay", true);
		 startActivity(intent);
	     overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	     break;
	   case R.id.btnLearn:
		   Intent intent1 = new Intent(this, HelpActivity.class);
		   intent1.putExtra("isLearn", true);
		   startActivity(intent1);
		   overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	     break;
	   case R.id.btnHighScore:
		   startActivity(new Intent(this, HighScoreActivity.class));
		   overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		   break;
	   case R.id.btnSetting:
		   startActivity(new Intent(this, SettingsActivity.class));
		   overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		   break;
	   case R.id.btnrate:
		   ConfirmDialog dialog = new ConfirmDialog(this,this);
			dialog.showConfirmDialog("Rate on GooglePlay?","rateApp");
			break;
	   case R.id.btnshare:
			shareApp();
			break;
	   case R.id.btnabout:
		   startActivity(new Intent(this, AboutActivity.class));
		   overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		   break;
	   case R.id.btnhelp:
		   Intent in = new Intent(this,HelpActivity.class);
		   in.putExtra("isHelp", true);
		   startActivity(in);
		   overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		   break;
	   case R.id.btnRemoveAds:
		    Intent intent2 = new Intent(android.content.Intent.ACTION_VIEW);
			intent2.setData(Uri.parse("market://search?q=pub:"
					+ getResources().getString(R.string.publisher)));
			try {
				startActivity(intent2);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			} catch (ActivityNotFoundException e) {
			}
	     default:
	    	 break;
	     
	  }
	 }
	 /**
	  * loadAd runs on every resume, so each return to this screen sends a new ad request.
	  */
	 @Override
	 protected void onResume(){
		 super.onResume();
		 loadAd();
	 }
}
