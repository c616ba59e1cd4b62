package com.dratatia.dbzquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher screen opens the main menu after 3 s, or at once on a tap. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	private static void idleUntil(long uptime) {
		shadowOf(Looper.getMainLooper()).idleFor(
				Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
	}

	@Test
	public void opensMainMenuAfterThreeSeconds() {
		long start = SystemClock.uptimeMillis();
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		idleUntil(start + 2900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idleUntil(start + 3100);
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void tapOpensMainMenuOnce() {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
