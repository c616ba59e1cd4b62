/*
 * Shows a short countdown before a level. It reads the level name and the start and end indexes
 * from the launching intent, then starts a four-second PlaySplashCountdown that updates
 * countdownText and afterwards opens the level. The countdown is abandoned whenever the screen is
 * left.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

public class PlaySplashActivity extends Activity {
	String level;
	int startIndex;
	int endIndex;
	TextView countdownText;
	CountdownTimer countdown;

	@Override
	public void onBackPressed() {
		// Cancelling first keeps onFinish from opening the level. The activity then returns to
		// PlayActivity with the dontShowHelp extra set to true.
		countdown.cancel();
		Intent intent = new Intent(this, PlayActivity.class);
		intent.putExtra("dontShowHelp", true);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.play_splash_activity);
		Intent intent = getIntent();
		level = intent.getStringExtra("level");
		// The key is spelled "strtIndex", and PlaySplashCountdown forwards it under the same
		// spelling. The defaults are 0 and 20 when an extra is missing.
		startIndex = intent.getIntExtra("strtIndex", 0);
		endIndex = intent.getIntExtra("endIndex", 20);
		countdownText = (TextView) findViewById(R.id.textView1);
		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");
		countdownText.setTypeface(face);
		countdown = new PlaySplashCountdown(this, 4000, 1000).start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		countdown.cancel();
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen cancels the countdown and finishes, so the level is never opened from
		// the background.
		countdown.cancel();
		finish();
	}
}
