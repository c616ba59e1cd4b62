/*
 * Launch splash that shows the app name and an animated tagline in the custom font. It moves to
 * MainActivity either when the three-second SplashCountdown finishes or as soon as onClick fires.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class SplashScreen extends Activity {
	TextView taglineView;
	TextView appNameView;
	CountdownTimer timer;

	public void initViews() {
		appNameView = (TextView) findViewById(R.id.txtViewAppName);
		taglineView = (TextView) findViewById(R.id.txtViewTagline);
		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");
		taglineView.setTypeface(face);
		appNameView.setTypeface(face);

	}

	public void onClick(View view) {
		startActivity(new Intent(this, MainActivity.class));
		// Cancelling the timer keeps its onFinish from starting MainActivity a second time.
		timer.cancel();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.splashscreen_activity);
		// initViews needs the content view set first, since it looks up views by id.
		initViews();
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in_out);
		taglineView.startAnimation(animation);
		timer = new SplashCountdown(this, 3000, 1000).start();
	}
}
