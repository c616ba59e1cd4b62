/*
 * Opens the high-score screen from the main menu after storing chosen best times and reads its
 * rows through the list adapter, comparing each row's time text, star image and level-number
 * image.
 */
package com.dratatia.dbzquiz;

import static com.dratatia.dbzquiz.Drive.fromMenu;
import static com.dratatia.dbzquiz.Drive.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ten rows of best times with stars, and the star bands. */
@RunWith(RobolectricTestRunner.class)
public class HighScoreActivityTest {

	private static HighScoreActivity highScores(String... bestTimes) {
		return fromMenu(R.id.btnHighScore, HighScoreActivity.class, bestTimes);
	}

	private static int image(HighScoreActivity scores, int index, int id) {
		ImageView view = (ImageView) row(scores, index).findViewById(id);
		// getCreatedFromResId gives the resource the drawable was loaded from, so images are
		// compared by resource id rather than by pixels.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void tenRowsOfBestTimesWithStars() {
		// Only score1 is written; the other levels keep the 250 the main menu stores on first
		// start, which earns an empty star.
		HighScoreActivity scores = highScores("64");
		assertEquals(10, ((ListView) scores.findViewById(R.id.list)).getAdapter().getCount());
		assertEquals("High Score\n\n64 sec.",
				((TextView) row(scores, 0).findViewById(R.id.txtScore)).getText().toString());
		assertEquals(R.drawable.star_3, image(scores, 0, R.id.imgStar));
		assertEquals(R.drawable.star_empty, image(scores, 9, R.id.imgStar));
		assertEquals(R.drawable.a1, image(scores, 0, R.id.imgLevelNum));
		assertEquals(R.drawable.a10, image(scores, 9, R.id.imgLevelNum));
		assertEquals(View.GONE, scores.findViewById(R.id.btnMoreApp).getVisibility());

		// Passing null removes score3, yet row 2 still shows 250, so a missing time reads as 250
		// and gets an empty star.
		scores = highScores("64", "250", null);
		assertEquals("High Score\n\n250 sec.",
				((TextView) row(scores, 2).findViewById(R.id.txtScore)).getText().toString());
		assertEquals(R.drawable.star_empty, image(scores, 2, R.id.imgStar));
	}

	@Test
	public void starBands() {
		// Each pair straddles a boundary: 70 gets three stars and 71 two, 90 two and 91 one, 120
		// one and 121 none, so each band's upper limit is inclusive.
		HighScoreActivity scores = highScores("70", "71", "90", "91", "120", "121");
		int[] stars = { R.drawable.star_3, R.drawable.star_2, R.drawable.star_2,
				R.drawable.star_1, R.drawable.star_1, R.drawable.star_empty };
		for (int i = 0; i < stars.length; i++) {
			assertEquals(stars[i], image(scores, i, R.id.imgStar));
		}
	}
}
