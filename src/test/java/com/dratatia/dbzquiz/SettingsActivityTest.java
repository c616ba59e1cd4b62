/*
 * Robolectric tests for the settings screen and the About screen, each opened from the main menu
 * through Drive.fromMenu. The sound button's label flips on each click and its value is written to
 * the quiz preferences, so a freshly opened screen shows the stored state. Reset first asks for
 * confirmation: one dialog button closes it and leaves data as it was, the other writes defaults
 * and shows a toast. The rate and more-apps buttons start store intents, and after Drive.noStore
 * they start nothing.
 */
package com.dratatia.dbzquiz;

import static com.dratatia.dbzquiz.Drive.dialog;
import static com.dratatia.dbzquiz.Drive.dialogText;
import static com.dratatia.dbzquiz.Drive.fromMenu;
import static com.dratatia.dbzquiz.Drive.next;
import static com.dratatia.dbzquiz.Drive.noStore;
import static com.dratatia.dbzquiz.Drive.quizPref;
import static com.dratatia.dbzquiz.Drive.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sound on and off, reset, store links; the About screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	/**
	 * Each call opens a new SettingsActivity, so a second call shows what was stored, not what the
	 * previous screen held.
	 */
	private static SettingsActivity settings() {
		return fromMenu(R.id.btnSetting, SettingsActivity.class);
	}

	private static String sound(SettingsActivity settings) {
		return ((TextView) settings.findViewById(R.id.btnSound)).getText().toString();
	}

	@Test
	public void soundTogglesAndIsStored() {
		SettingsActivity settings = settings();
		assertEquals("SOUND ON", sound(settings));
		settings.findViewById(R.id.btnSound).performClick();
		assertEquals("SOUND OFF", sound(settings));
		// The fallback passed to getBoolean is the opposite of the expected value, so this fails
		// if the key was never written; the same holds below.
		assertFalse(quizPref().getBoolean("sound", true));

		// Reopening proves the label is read back from preferences after the first click stored
		// false.
		settings = settings();
		assertEquals("SOUND OFF", sound(settings));
		settings.findViewById(R.id.btnSound).performClick();
		assertEquals("SOUND ON", sound(settings));
		assertTrue(quizPref().getBoolean("sound", false));
	}

	@Test
	public void resetAsksThenWritesDefaults() {
		SettingsActivity settings = settings();
		// Non-default values are written after the screen opened, so only the reset itself can
		// turn them back.
		quizPref().edit().putString("score4", "60").putBoolean("sound", false).commit();
		settings.findViewById(R.id.btnReset).performClick();
		assertEquals("Confirm, Reset All Settings & Score?", dialogText());
		// Tapping btnAnotherLevel closes the dialog without a reset: score4 keeps "60".
		tapDialog(R.id.btnAnotherLevel);
		assertFalse(dialog().isShowing());
		assertEquals("60", quizPref().getString("score4", null));

		settings.findViewById(R.id.btnReset).performClick();
		tapDialog(R.id.btnMainMenu);
		// Confirming replaces score4 "60" with "250" and turns sound back on.
		assertEquals("250", quizPref().getString("score4", null));
		assertTrue(quizPref().getBoolean("sound", false));
		assertEquals("All data has been reset.", ((TextView) ShadowToast.getLatestToast()
				.getView().findViewById(R.id.txtToast)).getText().toString());
	}

	@Test
	public void storeLinks() {
		SettingsActivity settings = settings();
		settings.findViewById(R.id.btnRate).performClick();
		assertEquals("market://details?id=com.dratatia.dbzquiz", next(settings).getDataString());
		settings.findViewById(R.id.btnMoreApp).performClick();
		assertEquals("market://search?q=pub:Sample Studio", next(settings).getDataString());

		// After this, the test expects neither tap to start an activity, so next returns null.
		noStore();
		settings.findViewById(R.id.btnRate).performClick();
		settings.findViewById(R.id.btnMoreApp).performClick();
		assertNull(next(settings));
	}

	@Test
	public void aboutShowsNamePublisherAndVersion() {
		AboutActivity about = fromMenu(R.id.btnabout, AboutActivity.class);
		assertEquals("Trivia Quiz", about.appNameView.getText().toString());
		assertEquals("Sample Studio", about.publisherView.getText().toString());
		assertEquals("1.0", about.versionNameView.getText().toString());
	}
}
