/*
 * Shows the about screen. onCreate sets up a full-screen, title-less, portrait window and inflates
 * the layout. It then gives four text views a font from the app's assets and requests a banner ad.
 * Both setup steps look views up in the inflated layout, so they must run after setContentView.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AboutActivity extends Activity {

	TextView versionNameView;
	TextView appNameView;
	TextView publisherView;
	TextView versionTextView;
	AdView adView;
	
	/**
	 * The font is loaded from assets once and shared by all four views.
	 */
	public void initTextViews() {
		versionNameView = (TextView) findViewById(R.id.txtViewVersionName);
		appNameView = (TextView) findViewById(R.id.txtViewAppName);
		publisherView = (TextView) findViewById(R.id.txtViewPublisher);
		versionTextView = (TextView) findViewById(R.id.txtViewVersionText);
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");
		versionNameView.setTypeface(font);
		appNameView.setTypeface(font);
		publisherView.setTypeface(font);
		versionTextView.setTypeface(font);
	}
	
	public void initAds() {
		//ad
		adView = (AdView) findViewById(R.id.adView);
		// Boolean.valueOf gives true only for the text "true" in any letter case. Any other
		// adtesting value sends a plain request, while "true" adds the emulator and the configured
		// test device.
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
        adView.setAdListener(new AboutAdListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the framework rejects
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.about_activity);
		initTextViews();
		initAds();
	}

}
