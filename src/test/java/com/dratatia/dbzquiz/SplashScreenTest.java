/*
 * Robolectric tests for the launcher screen. They check that MainActivity starts once the delay
 * passes, and that a tap starts it at once. The screen then finishes, and the delayed start does
 * not fire again.
 */
package com.dratatia.dbzquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher screen opens the main menu after 3 s, or at once on a tap. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void opensMainMenuAfterThreeSeconds() {
		// The clock is read before setup, so the 2900 and 3100 ms marks fall just before and just
		// after a 3000 ms delay counted from creation.
		long start = SystemClock.uptimeMillis();
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		Drive.idleUntil(start + 2900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		Drive.idleUntil(start + 3100);
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void tapOpensMainMenuOnce() {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		Drive.tapAnywhere(splash);
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		Drive.idle(4000);
		// getNextStartedActivity already took the tap's intent, so null after 4000 ms means the
		// timed start did not launch a second MainActivity.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
