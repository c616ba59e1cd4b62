/*
 * Drives learn mode from the main menu through the help screen and follows the questions against
 * the repository's full list. A wrong answer marks the tapped option with a cross and the right
 * one with a tick, shows the panel with the Next button and plays the block sound; Next moves on
 * and clears the marks. A right answer moves straight on and plays the other sound. The sound test
 * switches the stored setting off and checks that a level obeys it too.
 */
package com.dratatia.dbzquiz;

import static com.dratatia.dbzquiz.Drive.OPTIONS;
import static com.dratatia.dbzquiz.Drive.answer;
import static com.dratatia.dbzquiz.Drive.next;
import static com.dratatia.dbzquiz.Drive.open;
import static com.dratatia.dbzquiz.Drive.quizPref;
import static com.dratatia.dbzquiz.Drive.sounds;
import static com.dratatia.dbzquiz.Drive.tapAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Learn mode, and the sound setting that play and learn obey. */
@RunWith(RobolectricTestRunner.class)
public class LearnActivityTest {

	private static LearnActivity learn() {
		HelpActivity help = Drive.fromMenu(R.id.btnLearn, HelpActivity.class);
		tapAnywhere(help);
		return open(LearnActivity.class, next(help));
	}

	private static String question(List<?> all, int index) {
		return ((Question) all.get(index)).getQuestion();
	}

	private static int drawn(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void wrongAnswerShowsTheRightOneAndNextGoesOn() {
		LearnActivity learn = learn();
		List<?> all = new QuestionRepository(learn).getAllQuestions();
		// The first question shown is index 1 of the full list; index 0 comes only after wrapping
		// past the last one.
		assertEquals(question(all, 1), learn.currentQuestion.getQuestion());
		View panel = learn.findViewById(R.id.leanerLayout);
		assertEquals(View.GONE, panel.getVisibility());

		// answer with false taps the first option, in button order, whose text differs from the
		// answer.
		Button wrong = answer(learn, learn.currentQuestion, false);
		int tapped = -1;
		for (int i = 0; i < 4; i++) {
			Button option = (Button) learn.findViewById(OPTIONS[i]);
			View mark = learn.findViewById(new int[] { R.id.imgTick1, R.id.imgTick2,
					R.id.imgTick3, R.id.imgTick4 }[i]);
			if (option == wrong) {
				tapped = i;
				assertEquals(R.drawable.wronganswer, drawn(option));
				assertEquals(R.drawable.cross, drawn(mark));
				assertEquals(View.VISIBLE, mark.getVisibility());
			} else if (option.getText().toString().equals(learn.currentQuestion.getAnswer())) {
				assertEquals(R.drawable.rightanswer, drawn(option));
				assertEquals(R.drawable.tick, drawn(mark));
				assertEquals(View.VISIBLE, mark.getVisibility());
			} else {
				assertEquals(View.INVISIBLE, mark.getVisibility());
			}
		}
		assertEquals(View.VISIBLE, panel.getVisibility());
		// sounds reads the pool held in SoundManager's static soundPool field, so plays from
		// earlier screens in the same run also count.
		assertTrue(sounds().wasResourcePlayed(R.raw.volleyball_block_soft_1));

		learn.findViewById(R.id.btnNext).performClick();
		assertEquals(question(all, 2), learn.currentQuestion.getQuestion());
		assertEquals(View.GONE, panel.getVisibility());
		// The tapped button's background is reset to no_drawable once the next question shows.
		assertEquals(R.drawable.no_drawable, drawn(learn.findViewById(OPTIONS[tapped])));

		answer(learn, learn.currentQuestion, true);
		assertEquals(question(all, 3), learn.currentQuestion.getQuestion());
		assertTrue(sounds().wasResourcePlayed(R.raw.tim_tum));
	}

	@Test
	public void lastQuestionIsFollowedByTheFirst() {
		LearnActivity learn = learn();
		List<?> all = new QuestionRepository(learn).getAllQuestions();
		// Starting at 2 because index 1 is already showing: size - 2 right answers step through to
		// the last index, so with 100 questions 98 answers go from index 1 to 99.
		for (int i = 2; i < all.size(); i++) {
			answer(learn, learn.currentQuestion, true);
		}
		assertEquals(question(all, all.size() - 1), learn.currentQuestion.getQuestion());
		// One more right answer wraps the index back to 0.
		answer(learn, learn.currentQuestion, true);
		assertEquals(question(all, 0), learn.currentQuestion.getQuestion());
	}

	@Test
	public void soundOffPlaysNothingInLearnOrPlay() {
		LearnActivity learn = learn();
		// The setting is written after the learn screen is already open, so it has to take effect
		// without restarting the screen.
		quizPref().edit().putBoolean("sound", false).commit();
		answer(learn, learn.currentQuestion, false);
		answer(learn, learn.currentQuestion, true);
		assertFalse(sounds().wasResourcePlayed(R.raw.tim_tum));
		assertFalse(sounds().wasResourcePlayed(R.raw.volleyball_block_soft_1));

		// playLevel starts the app again, and the level still plays nothing, so that start keeps
		// the stored sound setting off.
		PlayLevelActivity level = Drive.playLevel(1).get();
		answer(level, level.currentQuestion, false);
		answer(level, level.currentQuestion, true);
		assertFalse(sounds().wasResourcePlayed(R.raw.tim_tum));
		assertFalse(sounds().wasResourcePlayed(R.raw.volleyball_block_soft_1));
	}
}
