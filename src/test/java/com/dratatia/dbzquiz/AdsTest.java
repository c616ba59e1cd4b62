/*
 * Checks ad behaviour under Robolectric, where no ad loads: each listed screen's banner ends up
 * gone, and the delayed interstitial tasks on LearnActivity and PlayLevelActivity stay posted
 * until just before 10 s and 20 s and are gone just after. Start times are read from the looper's
 * uptime before each activity is built, and idleUntil advances the main looper to an absolute
 * uptime, so each check lands 100 ms to either side of its deadline.
 */
package com.dratatia.dbzquiz;

import static com.dratatia.dbzquiz.Drive.idle;
import static com.dratatia.dbzquiz.Drive.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Banners hide when no ad loads; the interstitial is asked for 10 s or 20 s in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void everyBannerHidesWhenNoAdLoads() {
		Class<?>[] screens = { MainActivity.class, HelpActivity.class, PlayActivity.class,
				HighScoreActivity.class, SettingsActivity.class, AboutActivity.class,
				LearnActivity.class, PlayLevelActivity.class };
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
			// A zero-length idle runs the tasks already due on the main looper before the
			// visibility is read.
			idle(0);
			assertEquals(screen.getSimpleName(), View.GONE,
					activity.findViewById(R.id.adView).getVisibility());
		}
	}

	@Test
	public void interstitialIsAskedForTenSecondsIntoLearnAndTwentyIntoALevel() {
		Robolectric.setupActivity(MainActivity.class);
		// Read just before each activity is created, so the 10 s and 20 s deadlines are measured
		// from that activity's own start.
		long learnStart = SystemClock.uptimeMillis();
		LearnActivity learn = Robolectric.setupActivity(LearnActivity.class);
		long levelStart = SystemClock.uptimeMillis();
		PlayLevelActivity level = Robolectric.setupActivity(PlayLevelActivity.class);
		idleUntil(learnStart + 9900);
		assertTrue(learn.handler.hasCallbacks(learn.delayedTask));
		idleUntil(learnStart + 10100);
		assertFalse(learn.handler.hasCallbacks(learn.delayedTask));
		idleUntil(levelStart + 19900);
		assertTrue(level.handler.hasCallbacks(level.adTask));
		idleUntil(levelStart + 20100);
		assertFalse(level.handler.hasCallbacks(level.adTask));

		// A separate learn screen, paused right after setup, must drop its pending task, so
		// leaving the screen cancels the interstitial request.
		ActivityController<LearnActivity> left = Robolectric.buildActivity(LearnActivity.class)
				.setup();
		left.pause();
		assertFalse(left.get().handler.hasCallbacks(left.get().delayedTask));
	}
}
