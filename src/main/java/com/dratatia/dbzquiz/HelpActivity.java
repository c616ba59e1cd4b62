/*
 * Shows help text in one of three modes, chosen by boolean extras on the starting intent: play
 * help, learn help, or both together. onCreate inflates the layout, sets the font, requests an ad
 * and then reads the extras to show or hide the two help sections. In play or learn mode, onClick
 * opens that screen before closing this one; otherwise it only closes this one. The back key
 * finishes this screen and opens the main screen.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HelpActivity extends Activity {
	LinearLayout playLayout;
	LinearLayout learnLayout;
	TextView headerView;
	TextView headingView;
	TextView paragraph0View;
	TextView paragraph1View;
	TextView paragraph2View;
	TextView paragraph3View;
	TextView tapView;
	TextView learnParagraph1View;
	TextView learnParagraph2View;
	/**
	 * The three mode flags are set once in onCreate from the intent extras and read again by
	 * onClick.
	 */
	boolean playMode;
	boolean helpMode;
	boolean learnMode;
	AdView adView;

	/**
	 * Must run after setContentView, since every lookup here reads the inflated help layout.
	 */
	public void initViews() {
		playLayout = (LinearLayout) findViewById(R.id.linear1);
		learnLayout = (LinearLayout) findViewById(R.id.linear2);
		headerView = (TextView) findViewById(R.id.txtPHeader);
		headingView = (TextView) findViewById(R.id.txtLHeading1);
		paragraph0View = (TextView) findViewById(R.id.txtPHealp0);
		paragraph1View = (TextView) findViewById(R.id.txtPHealp1);
		paragraph2View = (TextView) findViewById(R.id.txtPHealp2);
		paragraph3View = (TextView) findViewById(R.id.txtPHealp3);
		learnParagraph1View = (TextView) findViewById(R.id.txtLhealp1);
		learnParagraph2View = (TextView) findViewById(R.id.txtLhelp2);
		tapView = (TextView) findViewById(R.id.txtTap);
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");
		headerView.setTypeface(font);
		headingView.setTypeface(font);
		paragraph0View.setTypeface(font);
		paragraph1View.setTypeface(font);
		paragraph2View.setTypeface(font);
		paragraph3View.setTypeface(font);
		learnParagraph1View.setTypeface(font);
		learnParagraph2View.setTypeface(font);
		tapView.setTypeface(font);
	}

	public void initAds() {
		// ad
		adView = (AdView) findViewById(R.id.adView);
		// Only the text "true", in any letter case, selects the test request with the emulator and
		// test device; any other value sends a plain request.
		Boolean testing = Boolean.valueOf(getString(R.string.adtesting));
		if (testing != null && testing == false) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} else if (testing != null && testing == true) {
			String testDeviceId = getString(R.string.testdeviceid);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice(testDeviceId).build();
			adView.loadAd(adRequest);
		} else if (testing != null && testing == false) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		adView.setAdListener(new HelpAdListener(this));
	}

	@Override
	public void onBackPressed() {
		// The superclass call finishes this screen, and the main screen is then started
		// explicitly.
		super.onBackPressed();

		Intent i = new Intent(HelpActivity.this, MainActivity.class);
		startActivity(i);
	}

	/**
	 * Play mode wins if both flags are true. With neither flag set, as in help mode, no screen is
	 * started and only finish runs.
	 */
	public void onClick(View v) {
		if (playMode == true) {
			Intent i = new Intent(HelpActivity.this, PlayActivity.class);
			startActivity(i);
		} else if (learnMode == true) {
			Intent i = new Intent(HelpActivity.this, LearnActivity.class);
			startActivity(i);
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.help_activity);
		initViews();
		initAds();
		// The extras are read after the views exist, because the branches below change their
		// visibility and text.
		Intent i = getIntent();
		playMode = i.getBooleanExtra("isplay", false);
		learnMode = i.getBooleanExtra("isLearn", false);
		helpMode = i.getBooleanExtra("isHelp", false);
		// Checked in the order play, learn, help, so only the first true flag applies. If none is
		// set, both sections keep the visibility the layout gives them. In help mode the tap hint
		// keeps its layout visibility and only its text changes.
		if (playMode == true) {
			playLayout.setVisibility(LinearLayout.VISIBLE);
			learnLayout.setVisibility(LinearLayout.GONE);
			tapView.setVisibility(TextView.VISIBLE);
		} else if (learnMode == true) {
			playLayout.setVisibility(LinearLayout.GONE);
			learnLayout.setVisibility(LinearLayout.VISIBLE);
			tapView.setVisibility(TextView.VISIBLE);
		} else if (helpMode == true) {
			playLayout.setVisibility(LinearLayout.VISIBLE);
			learnLayout.setVisibility(LinearLayout.VISIBLE);
			tapView.setText("Tap Anywhere to Exit");
		}
	}

}
