/*
 * Robolectric tests that open the question database through QuestionRepository with the test
 * application as context. The first test checks that a first open yields 200 questions in seed
 * order, with fixed first and last rows. The second removes most rows and checks that an upgrade
 * call brings the count back to 200.
 */
package com.dratatia.dbzquiz;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The question bank is seeded on first open and reseeded by an upgrade. */
@RunWith(RobolectricTestRunner.class)
public class QuestionRepositoryTest {

	@Test
	public void firstOpenSeedsTwoHundredQuestionsInOrder() {
		List<?> questions = new QuestionRepository(RuntimeEnvironment.getApplication())
				.getAllQuestions();
		assertEquals(200, questions.size());
		// Index 0 and index 199 are the first and last seeded questions only if getAllQuestions
		// returns rows in seed order, which this test depends on.
		Question first = (Question) questions.get(0);
		assertEquals("How many saiyans survived Planet Vegeta's destruction?",
				first.getQuestion());
		assertEquals("4", first.getOption1());
		assertEquals("10", first.getOption2());
		assertEquals("6", first.getOption3());
		assertEquals("7", first.getOption4());
		assertEquals("7", first.getAnswer());
		assertEquals("How does Launch change personalities?",
				((Question) questions.get(199)).getQuestion());
	}

	@Test
	public void upgradeDropsAndReseeds() {
		QuestionRepository repository = new QuestionRepository(
				RuntimeEnvironment.getApplication());
		SQLiteDatabase db = repository.getWritableDatabase();
		// Deleting every row whose id is above 5 leaves the 5 lowest ids, giving the reseed a
		// visible gap to fill.
		db.delete("quest", "id > ?", new String[] { "5" });
		assertEquals(5, repository.getAllQuestions().size());
		repository.onUpgrade(db, 1, 2);
		// A count of 200, not 205, shows the upgrade replaces the 5 remaining rows instead of
		// adding the seed on top of them.
		assertEquals(200, repository.getAllQuestions().size());
	}
}
