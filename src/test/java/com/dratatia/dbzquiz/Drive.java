package com.dratatia.dbzquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Drives the app as a user does: taps, waits, follows the intents it sends. */
final class Drive {
	/**
	 * Options 1 to 4 in order; tests index this in step with imgTick1 to imgTick4.
	 */
	static final int[] OPTIONS = { R.id.btnOption1, R.id.btnOption2, R.id.btnOption3,
			R.id.btnOption4 };

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper until the given uptime, counted from a time read before a start. */
	static void idleUntil(long uptime) {
		// The uptime is read at call time, so idles already done count toward the wait.
		idle(uptime - SystemClock.uptimeMillis());
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** From here on, a link that no installed app handles throws, as on a device without a store. */
	static void noStore() {
		// From then on, Robolectric throws ActivityNotFoundException for an intent that no
		// registered activity resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	static SharedPreferences quizPref() {
		// Mode 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("quizPref", 0);
	}

	static ShadowSoundPool sounds() {
		// The pool is a static field of SoundManager, read by reflection; MainMenuTest expects it
		// null after exit.
		return shadowOf((SoundPool) ReflectionHelpers.getStaticField(SoundManager.class,
				"soundPool"));
	}

	static Dialog dialog() {
		// The latest dialog shown; after ShadowDialog.reset it is null until another one shows.
		return ShadowDialog.getLatestDialog();
	}

	static String dialogText() {
		return ((TextView) dialog().findViewById(R.id.textView1)).getText().toString();
	}

	static void tapDialog(int id) {
		dialog().findViewById(id).performClick();
	}

	/** A tap on the screen's root view, where the splash and help screens take it. */
	static void tapAnywhere(Activity activity) {
		((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
				.performClick();
	}

	/** Taps the right option, or one wrong option. */
	static Button answer(Activity activity, Question question, boolean right) {
		for (int id : OPTIONS) {
			Button option = (Button) activity.findViewById(id);
			// With right true this picks the option equal to the answer, otherwise the first one
			// that differs. Throws if none fits.
			if (question.getAnswer().equals(option.getText().toString()) == right) {
				option.performClick();
				return option;
			}
		}
		throw new AssertionError("no such option");
	}

	/** The row of the level list at index, as its adapter draws it. */
	static View row(Activity list, int index) {
		ListView view = (ListView) list.findViewById(R.id.list);
		// Asking the adapter directly gives a row even if the ListView never laid it out; null
		// means no view is reused.
		return view.getAdapter().getView(index, null, view);
	}

	/**
	 * Starts the app, stores these best times (null removes one), taps a menu button and opens
	 * its screen.
	 */
	static <T extends Activity> T fromMenu(int button, Class<T> screen, String... bestTimes) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		for (int i = 0; i < bestTimes.length; i++) {
			// Level i + 1 is stored at index i as score1, score2 and so on; commit writes before
			// the tap reads them.
			quizPref().edit().putString("score" + (i + 1), bestTimes[i]).commit();
		}
		main.findViewById(button).performClick();
		// The tap only records the intent, so its screen is opened here by hand.
		return open(screen, next(main));
	}

	/** Main menu, Play, help, then the level list, with these best times stored. */
	static PlayActivity levelList(String... bestTimes) {
		HelpActivity help = fromMenu(R.id.btnPlay, HelpActivity.class, bestTimes);
		tapAnywhere(help);
		return open(PlayActivity.class, next(help));
	}

	/** The level list, the level's button, the countdown, then the level. */
	static ActivityController<PlayLevelActivity> playLevel(int level, String... bestTimes) {
		PlayActivity list = levelList(bestTimes);
		row(list, level - 1).findViewById(R.id.btnStart).performClick();
		PlaySplashActivity countdown = open(PlaySplashActivity.class, next(list));
		// Four seconds clears the countdown, which LevelListTest finds fires between 3.9 and 4.1
		// s.
		idle(4000);
		return Robolectric.buildActivity(PlayLevelActivity.class, next(countdown)).setup();
	}
}
