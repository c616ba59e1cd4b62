/*
 * Plays levels reached through the whole menu path and checks the question counter, the countdown
 * clock shown in txtCorrectness, the 3 s penalty for a wrong answer, the result dialog and the
 * stored best times. The clock counts down from 250 s, so the elapsed time is 250 minus the value
 * left on screen, and that number is what the dialog shows and what the level's score key stores.
 * A wrong answer leaves the same question up; twenty right answers end the level.
 */
package com.dratatia.dbzquiz;

import static com.dratatia.dbzquiz.Drive.answer;
import static com.dratatia.dbzquiz.Drive.dialog;
import static com.dratatia.dbzquiz.Drive.dialogText;
import static com.dratatia.dbzquiz.Drive.idle;
import static com.dratatia.dbzquiz.Drive.next;
import static com.dratatia.dbzquiz.Drive.playLevel;
import static com.dratatia.dbzquiz.Drive.quizPref;
import static com.dratatia.dbzquiz.Drive.sounds;
import static com.dratatia.dbzquiz.Drive.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Playing a level, the result dialog, and the clock and best-time rules. */
@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {

	private static String text(PlayLevelActivity level, int id) {
		return ((TextView) level.findViewById(id)).getText().toString();
	}

	private static int clock(PlayLevelActivity level) {
		// Holds the seconds left while the clock runs; after a time-out it reads TimeOut, and
		// parseInt would throw.
		return Integer.parseInt(text(level, R.id.txtCorrectness));
	}

	private static void answerAll(PlayLevelActivity level) {
		// Twenty right answers, one for each question of the slice, finish a level.
		for (int i = 0; i < 20; i++) {
			answer(level, level.currentQuestion, true);
		}
	}

	@Test
	public void playsItsTwentyQuestionsAgainstTheClock() {
		// Level 2 needs level 1's best at 120 or less, so 100 is stored to open it.
		PlayLevelActivity level = playLevel(2, "100").get();
		assertEquals("Level 2", text(level, R.id.txtWhichLevel));
		assertEquals("1/20", text(level, R.id.txtQuestionNo));

		answer(level, level.currentQuestion, false);
		assertEquals(View.VISIBLE, level.findViewById(R.id.txtPenalty).getVisibility());
		assertEquals("(3 sec. penalty)", text(level, R.id.txtPenalty));
		assertEquals("1/20", text(level, R.id.txtQuestionNo));
		assertTrue(sounds().wasResourcePlayed(R.raw.volleyball_block_soft_1));
		assertFalse(sounds().wasResourcePlayed(R.raw.tim_tum));

		int before = clock(level);
		idle(10000);
		// After 10 s the clock is 13 lower: 10 s of time plus the earlier 3 s penalty, which had
		// not yet shown at the tap.
		assertEquals(before - 10 - 3, clock(level));

		List<?> all = new QuestionRepository(level).getAllQuestions();
		Set<String> slice = new HashSet<>();
		for (Object question : all.subList(20, 40)) {
			slice.add(((Question) question).getQuestion());
		}
		Set<String> shown = new HashSet<>();
		for (int i = 1; i <= 20; i++) {
			shown.add(level.currentQuestion.getQuestion());
			answer(level, level.currentQuestion, true);
			if (i < 20) {
				assertEquals((i + 1) + "/20", text(level, R.id.txtQuestionNo));
			}
		}
		// The shown set equals the set at indexes 20 to 39, and with 20 questions shown none
		// repeats or comes from outside the slice.
		assertEquals(slice, shown);
		assertTrue(sounds().wasResourcePlayed(R.raw.tim_tum));

		// If 237 seconds are left, elapsed is 13, and the dialog and score2 both hold 13.
		String elapsed = String.valueOf(250 - clock(level));
		assertEquals(elapsed, dialogText());
		assertEquals(elapsed, quizPref().getString("score2", null));
		// The clock stops once the level ends: 5 s later it still reads 250 minus the elapsed
		// time.
		idle(5000);
		assertEquals(250 - Integer.parseInt(elapsed), clock(level));
	}

	@Test
	public void resultDialogButtons() {
		PlayLevelActivity level = playLevel(2, "100").get();
		answerAll(level);
		// Play again restarts the same level through the countdown with the same slice, 20 to 40.
		tapDialog(R.id.btnPlayAgain);
		Intent again = next(level);
		assertEquals(".PlaySplashActivity", again.getComponent().getShortClassName());
		assertEquals("Level 2", again.getStringExtra("level"));
		assertEquals(20, again.getIntExtra("strtIndex", -1));
		assertEquals(40, again.getIntExtra("endIndex", -1));
		assertTrue(level.isFinishing());

		level = playLevel(1).get();
		answerAll(level);
		tapDialog(R.id.btnMainMenu);
		assertEquals(".MainActivity", next(level).getComponent().getShortClassName());

		level = playLevel(1).get();
		answerAll(level);
		tapDialog(R.id.btnAnotherLevel);
		Intent others = next(level);
		assertEquals(".PlayActivity", others.getComponent().getShortClassName());
		assertTrue(others.getBooleanExtra("dontShowHelp", false));
		assertFalse(dialog().isShowing());
	}

	@Test
	public void bestTimeIsSavedOnlyWhenLower() {
		PlayLevelActivity level = playLevel(1).get();
		// Waits of 30, 40, 20 and 50 s make the elapsed times rise and fall: the 40 s run is
		// slower than the stored one and leaves it, and the 20 s run is faster and replaces it.
		idle(30000);
		answerAll(level);
		String first = quizPref().getString("score1", null);
		assertEquals(String.valueOf(250 - clock(level)), first);

		level = playLevel(1).get();
		idle(40000);
		answerAll(level);
		assertEquals(first, quizPref().getString("score1", null));

		level = playLevel(1).get();
		idle(20000);
		answerAll(level);
		assertEquals(String.valueOf(250 - clock(level)), quizPref().getString("score1", null));

		level = playLevel(1).get();
		// With score1 removed mid-level, even the slow 50 s run is saved, so a missing best time
		// does not block saving.
		quizPref().edit().remove("score1").commit();
		idle(50000);
		answerAll(level);
		assertEquals(String.valueOf(250 - clock(level)), quizPref().getString("score1", null));
	}

	@Test
	public void timeRunsOutSoonerWithPenalties() {
		PlayLevelActivity level = playLevel(1).get();
		// After 200 s about 50 s remain; wrong answers at 3 s each repeat until they cost more
		// than that, so with 50 left the loop gives 17 answers, 51 s.
		idle(200000);
		int left = clock(level);
		for (int i = 0; i * 3 <= left; i++) {
			answer(level, level.currentQuestion, false);
		}
		// One more second lets the next tick apply the penalties and run the clock out.
		idle(1000);
		assertEquals("TimeOut", text(level, R.id.txtCorrectness));
		assertEquals("TimeOut", dialogText());
		// A timed-out level stores no time, so score1 keeps its default 250.
		assertEquals("250", quizPref().getString("score1", null));
		idle(60000);
		// The clock does not start again after the time-out.
		assertEquals("TimeOut", text(level, R.id.txtCorrectness));
	}

	@Test
	public void clockRunsOutAtZero() {
		PlayLevelActivity level = playLevel(1).get();
		// At 248 s the clock is still at or above zero; 3 s more, past 250, ends the level.
		idle(248000);
		assertTrue(clock(level) >= 0);
		idle(3000);
		assertEquals("TimeOut", dialogText());
	}

	@Test
	public void pauseAndRestoreKeepTheClockAndQuestions() {
		ActivityController<PlayLevelActivity> controller = playLevel(1);
		Set<String> asked = new HashSet<>();
		for (int i = 0; i < 5; i++) {
			asked.add(controller.get().currentQuestion.getQuestion());
			answer(controller.get(), controller.get().currentQuestion, true);
		}
		String question = text(controller.get(), R.id.txtQuestion);
		answer(controller.get(), controller.get().currentQuestion, false);
		idle(10000);
		int shown = clock(controller.get());

		controller.pause();
		idle(5000);
		controller.resume();
		// A 5 s pause costs at most 1 s on the clock, so the clock stops while the screen is
		// paused.
		assertTrue(clock(controller.get()) >= shown - 1);

		// recreate builds a new activity from saved state; the clock, the question on screen and
		// the counter come back, with up to 3 s lost to the rebuild and the 1 s idle.
		controller.recreate();
		idle(1000);
		assertTrue(clock(controller.get()) >= shown - 3);
		assertEquals(question, text(controller.get(), R.id.txtQuestion));
		// Five right answers and one wrong one leave the sixth question up, hence 6/20.
		assertEquals("6/20", text(controller.get(), R.id.txtQuestionNo));
		for (int i = 5; i < 20; i++) {
			asked.add(controller.get().currentQuestion.getQuestion());
			answer(controller.get(), controller.get().currentQuestion, true);
		}
		// Twenty distinct questions show that none repeats across the rebuild.
		assertEquals(20, asked.size());
	}

	@Test
	public void backReturnsToTheListAndStopsTheClock() {
		PlayLevelActivity level = playLevel(1).get();
		int shown = clock(level);
		// Back goes to the list with dontShowHelp set, and for the next 5 s the clock stays where
		// it was.
		level.onBackPressed();
		Intent list = next(level);
		assertEquals(".PlayActivity", list.getComponent().getShortClassName());
		assertTrue(list.getBooleanExtra("dontShowHelp", false));
		assertTrue(level.isFinishing());
		idle(5000);
		assertEquals(shown, clock(level));
	}
}
