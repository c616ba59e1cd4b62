/*
 * Settings screen with four buttons. They are a sound toggle saved as "sound" in the "quizPref"
 * preferences, a reset that opens ResetConfirmDialog, a store link to rate this app and a store
 * search for the publisher's other apps. onCreate sets the layout before applyFonts and before
 * reading the sound flag into soundOn and the button label. It finishes by loading the banner ad.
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
import android.view.WindowManager.LayoutParams;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SettingsActivity extends Activity {
	AdView adView;
	Button soundButton;
	boolean soundOn = true;

	/**
	 * Opened in onCreate and replaced by ResetConfirmListener, which opens the same file.
	 */
	SharedPreferences prefs;

	public void applyFonts() {
		// Needs the content view already set, since every button is looked up by id.
		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");
		((Button) findViewById(R.id.btnSound)).setTypeface(face);
		((Button) findViewById(R.id.btnReset)).setTypeface(face);
		((Button) findViewById(R.id.btnRate)).setTypeface(face);
		((Button) findViewById(R.id.btnMoreApp)).setTypeface(face);
	}

	public void loadAds() {
		adView = (AdView) this.findViewById(R.id.adView);
		// The flag is read as a string. Boolean.valueOf gives true only for "true" in any letter
		// case and false for anything else, so testing is never null.
		Boolean testing = Boolean.valueOf(getString(R.string.adtesting));
		if (testing != null && !testing) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

		} else if (testing != null && testing) {
			String testDeviceId = getString(R.string.testdeviceid);
			// Test requests register the emulator and the device id from resources as test
			// devices.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice(testDeviceId).build();
			adView.loadAd(adRequest);
		} else if (testing != null && !testing) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		// The listener hides the banner when a load fails and shows it once loaded.
		AdListener adListener = new SettingsAdListener(this);
		adView.setAdListener(adListener);
	}

	public void onClick(View view) {
		// Dispatches on the clicked view's id, so only the four buttons below have any effect.
		switch (view.getId()) {
		case R.id.btnSound:
			SharedPreferences.Editor editor = prefs.edit();
			// soundOn mirrors the stored flag and flips on each tap. The new value is saved at
			// once with the matching label.
			if (soundOn) {
				soundOn = false;
				soundButton.setText("SOUND OFF");
				editor.putBoolean("sound", false);
			} else {
				soundOn = true;
				editor.putBoolean("sound", true);
				soundButton.setText("SOUND ON");
			}
			editor.commit();
			break;
		case R.id.btnReset:
			new ResetConfirmDialog(this, this)
					.showConfirmDialog("Confirm, Reset All Settings & Score?");
			break;
		case R.id.btnRate:
			// The market: scheme needs an app store installed to handle it; without one the tap
			// does nothing.
			Uri uri = Uri.parse("market://details?id="
					+ getApplicationContext().getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			} catch (ActivityNotFoundException e) {
			}
			break;
		case R.id.btnMoreApp:
			Intent intent1 = new Intent(Intent.ACTION_VIEW);
			// Searches the store by the publisher name from resources. As with rating, a missing
			// handler is caught and ignored.
			intent1.setData(Uri.parse("market://search?q=pub:"
					+ getResources().getString(R.string.publisher)));
			try {
				startActivity(intent1);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			} catch (ActivityNotFoundException e) {
			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.settings_activity);
		applyFonts();
		soundButton = (Button) findViewById(R.id.btnSound);
		prefs = getSharedPreferences("quizPref", MODE_PRIVATE);
		// The sound flag defaults to on when it has never been stored.
		soundOn = prefs.getBoolean("sound", true);
		if (soundOn) {
			soundButton.setText("SOUND ON");
		} else
			soundButton.setText("SOUND OFF");
		loadAds();
	}

}
