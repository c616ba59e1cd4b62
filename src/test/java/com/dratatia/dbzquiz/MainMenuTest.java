/*
 * Starts MainActivity and checks the defaults it writes to quizPref, the screens and intents its
 * buttons send, the exit and rate dialogs, and the store and share links. The rate prompt tests
 * work on the apprater preferences, moving date_firstlaunch back and setting launch_count
 * directly, and launch builds a fresh MainActivity each time so that each call counts as one app
 * start.
 */
package com.dratatia.dbzquiz;

import static com.dratatia.dbzquiz.Drive.dialog;
import static com.dratatia.dbzquiz.Drive.dialogText;
import static com.dratatia.dbzquiz.Drive.next;
import static com.dratatia.dbzquiz.Drive.noStore;
import static com.dratatia.dbzquiz.Drive.quizPref;
import static com.dratatia.dbzquiz.Drive.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Main menu, rate prompt, store and share links. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private static Intent tap(MainActivity main, int id) {
		main.findViewById(id).performClick();
		return next(main);
	}

	private static String screen(Intent intent) {
		return intent.getComponent().getShortClassName();
	}

	@Test
	public void firstStartWritesDefaultsAndEachButtonOpensItsScreen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		for (int level = 1; level <= 10; level++) {
			// Every level starts with a best time of 250.
			assertEquals("250", quizPref().getString("score" + level, null));
		}
		assertTrue(quizPref().getBoolean("sound", false));

		Intent play = tap(main, R.id.btnPlay);
		assertEquals(".HelpActivity", screen(play));
		// Play, Learn and Help are told apart by one boolean extra each: isplay, isLearn and
		// isHelp.
		assertTrue(play.getBooleanExtra("isplay", false));
		assertTrue(tap(main, R.id.btnLearn).getBooleanExtra("isLearn", false));
		assertTrue(tap(main, R.id.btnhelp).getBooleanExtra("isHelp", false));
		assertEquals(".HighScoreActivity", screen(tap(main, R.id.btnHighScore)));
		assertEquals(".SettingsActivity", screen(tap(main, R.id.btnSetting)));
		assertEquals(".AboutActivity", screen(tap(main, R.id.btnabout)));
	}

	@Test
	public void laterStartKeepsBestTimes() {
		Robolectric.setupActivity(MainActivity.class);
		quizPref().edit().putString("score1", "80").commit();
		// A second start must not overwrite a stored time with the default.
		Robolectric.setupActivity(MainActivity.class);
		assertEquals("80", quizPref().getString("score1", null));
	}

	@Test
	public void backAsksBeforeExiting() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.onBackPressed();
		assertEquals("Do you want to exit?", dialogText());
		// In the exit dialog btnAnotherLevel cancels and btnMainMenu exits; the same ids appear in
		// the level result dialog.
		tapDialog(R.id.btnAnotherLevel);
		assertFalse(dialog().isShowing());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		tapDialog(R.id.btnMainMenu);
		assertTrue(main.isFinishing());
		// Exiting also releases the shared sound pool, leaving SoundManager's static field null.
		assertNull(ReflectionHelpers.getStaticField(SoundManager.class, "soundPool"));
	}

	@Test
	public void storeAndShareLinks() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btnrate).performClick();
		assertEquals("Rate on GooglePlay?", dialogText());
		tapDialog(R.id.btnMainMenu);
		assertEquals("market://details?id=com.dratatia.dbzquiz",
				next(main).getDataString());
		assertFalse(dialog().isShowing());

		Intent chooser = tap(main, R.id.btnshare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Trivia Quiz", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("\nLet me recommend you this application\n\n"
				+ "https://play.google.com/store/apps/details?id=com.dratatia.dbzquiz",
				share.getStringExtra(Intent.EXTRA_TEXT));

		assertEquals("market://search?q=pub:Sample Studio",
				tap(main, R.id.btnRemoveAds).getDataString());

		// With no store app, rate still closes its dialog, and Remove Ads starts nothing and
		// throws nothing.
		noStore();
		main.findViewById(R.id.btnrate).performClick();
		tapDialog(R.id.btnMainMenu);
		assertFalse(dialog().isShowing());
		assertNull(tap(main, R.id.btnRemoveAds));
	}

	private static SharedPreferences rater() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
	}

	private MainActivity main;

	/** Starts the app once; the rate dialog, if this start showed one. */
	private Dialog launch() {
		// Without this reset, dialog() would return a dialog left over from an earlier start.
		ShadowDialog.reset();
		main = Robolectric.setupActivity(MainActivity.class);
		return dialog();
	}

	/**
	 * Finds the rate prompt's buttons by their label text among the children of its first content
	 * view; each child is cast to TextView.
	 */
	private static void tap(Dialog dialog, String button) {
		ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content))
				.getChildAt(0);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			if (((TextView) buttons.getChildAt(i)).getText().toString().equals(button)) {
				buttons.getChildAt(i).performClick();
			}
		}
	}

	private static void firstLaunchDaysAgo(double days) {
		// Moves the first launch that many days back from now; 2 days is 172,800,000 ms.
		rater().edit().putLong("date_firstlaunch",
				System.currentTimeMillis() - (long) (days * 24 * 60 * 60 * 1000)).commit();
	}

	@Test
	public void ratePromptFromThirdLaunchAfterADay() {
		// The first and second starts show nothing even with the first launch two days back; the
		// third is the first to prompt, and Remind me later only closes it, so the fourth prompts
		// again.
		assertNull(launch());
		firstLaunchDaysAgo(2);
		assertNull(launch());
		Dialog prompt = launch();
		tap(prompt, "Remind me later");
		assertFalse(prompt.isShowing());

		prompt = launch();
		tap(prompt, "Rate Trivia Quiz");
		// Rate closes the prompt and opens the app's store page.
		assertFalse(prompt.isShowing());
		assertEquals("market://details?id=com.dratatia.dbzquiz", next(main).getDataString());

		noStore();
		prompt = launch();
		tap(prompt, "Rate Trivia Quiz");
		assertFalse(prompt.isShowing());

		// No, thanks sets dontshowagain, after which the next start shows no prompt.
		tap(launch(), "No, thanks");
		assertNull(launch());
		assertTrue(rater().getBoolean("dontshowagain", false));
	}

	@Test
	public void ratePromptWaitsForBothThresholds() {
		// After two starts and a first launch 0.99 days back, the third start meets the count but
		// not the day threshold. With launch_count reset to 1 and 1.01 days passed, the next start
		// is still too few, and the one after prompts.
		launch();
		launch();
		firstLaunchDaysAgo(0.99);
		assertNull(launch());
		rater().edit().putLong("launch_count", 1).commit();
		firstLaunchDaysAgo(1.01);
		assertNull(launch());
		assertTrue(launch().isShowing());
	}
}
