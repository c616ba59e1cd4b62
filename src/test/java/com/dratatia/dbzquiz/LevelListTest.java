/*
 * Opens the level list through the main menu and help screen with chosen best times stored, then
 * checks the rows, the lock on each level, the store links and the countdown that starts a level.
 * A level opens when the level before it has a best time of 120 s or less, and level n plays
 * indexes (n - 1) × 20 up to n × 20 of the full question list.
 */
package com.dratatia.dbzquiz;

import static com.dratatia.dbzquiz.Drive.idle;
import static com.dratatia.dbzquiz.Drive.idleUntil;
import static com.dratatia.dbzquiz.Drive.levelList;
import static com.dratatia.dbzquiz.Drive.next;
import static com.dratatia.dbzquiz.Drive.noStore;
import static com.dratatia.dbzquiz.Drive.open;
import static com.dratatia.dbzquiz.Drive.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Level list, starting a level, and the unlock and slice rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LevelListTest {

	private static int lock(PlayActivity list, int index) {
		return row(list, index).findViewById(R.id.imgLock).getVisibility();
	}

	private static Intent start(PlayActivity list, int index) {
		row(list, index).findViewById(R.id.btnStart).performClick();
		return next(list);
	}

	@Test
	public void listsTenLevelsAnUnlockRowAndLinks() {
		PlayActivity list = levelList("95", "250");
		// Ten level rows plus one last row for the unlock link make 11 items.
		assertEquals(11, ((ListView) list.findViewById(R.id.list)).getAdapter().getCount());
		assertEquals("Score: 95 sec.",
				((TextView) row(list, 0).findViewById(R.id.txtScore)).getText().toString());
		assertEquals(View.INVISIBLE, lock(list, 0));
		assertEquals(View.INVISIBLE, lock(list, 1));
		// Level 3 is locked because level 2's best is 250, over 120.
		assertEquals(View.VISIBLE, lock(list, 2));
		assertEquals(View.VISIBLE, lock(list, 9));

		View unlock = row(list, 10);
		assertEquals(View.GONE, unlock.findViewById(R.id.layout).getVisibility());
		unlock.findViewById(R.id.btnUnlockLevel).performClick();
		assertEquals("market://details?id=com.example.triviaquiz.paid", next(list).getDataString());
		// Opening the paid version's store page leaves the lock in place.
		assertEquals(View.VISIBLE, lock(list, 2));

		list.findViewById(R.id.btnMoreApp).performClick();
		assertEquals("market://search?q=pub:Sample Studio", next(list).getDataString());

		// From here no app handles the market links, so both taps must start nothing and throw
		// nothing.
		noStore();
		unlock.findViewById(R.id.btnUnlockLevel).performClick();
		list.findViewById(R.id.btnMoreApp).performClick();
		assertNull(next(list));
	}

	@Test
	public void openLevelCountsDownThenStartsItsSlice() {
		PlayActivity list = levelList("95");
		Intent intent = start(list, 1);
		assertEquals("Level 2", intent.getStringExtra("level"));
		assertTrue(list.isFinishing());

		long start = SystemClock.uptimeMillis();
		PlaySplashActivity countdown = open(PlaySplashActivity.class, intent);
		// The countdown must start the level between 3.9 s and 4.1 s after it opens.
		idleUntil(start + 3900);
		assertNull(next(countdown));
		idleUntil(start + 4100);
		Intent level = next(countdown);
		assertEquals(".PlayLevelActivity", level.getComponent().getShortClassName());
		assertEquals("Level 2", level.getStringExtra("level"));
		// Level 2 gets start 20 and end 40; PlayLevelTest matches the shown questions against
		// subList(20, 40), so the end index is exclusive.
		assertEquals(20, level.getIntExtra("strtIndex", -1));
		assertEquals(40, level.getIntExtra("endIndex", -1));
	}

	@Test
	public void lockedLevelShowsToast() {
		PlayActivity list = levelList("95", "250");
		// A locked row's button starts nothing, keeps the list open and explains the unlock rule
		// in a toast.
		assertNull(start(list, 2));
		assertEquals("Level 3 is locked! \nFinish level 2 under 120 seconds to unlock.",
				ShadowToast.getTextOfLatestToast());
		assertFalse(list.isFinishing());
	}

	@Test
	public void backFromCountdownReturnsToList() {
		PlaySplashActivity countdown = open(PlaySplashActivity.class,
				start(levelList(), 0));
		countdown.onBackPressed();
		Intent back = next(countdown);
		assertEquals(".PlayActivity", back.getComponent().getShortClassName());
		// After back the countdown's pending start is cancelled, so nothing more starts even well
		// past the 4 s mark.
		idle(5000);
		assertNull(next(countdown));
	}

	@Test
	public void previousBestOf120OpensAndOf121Locks() {
		// Boundary check: a best of exactly 120 on level 1 opens level 2, while 121 on level 2
		// keeps level 3 locked.
		PlayActivity list = levelList("120", "121");
		assertEquals(View.INVISIBLE, lock(list, 1));
		assertEquals(View.VISIBLE, lock(list, 2));
		assertNull(start(list, 2));
		assertEquals("Level 2", start(list, 1).getStringExtra("level"));
	}

	@Test
	public void eachLevelPlaysItsOwnTwentyQuestions() {
		for (int level = 1; level <= 10; level++) {
			// Nine stored times of 100 open every level up to 10; each pass starts the app again.
			// The level is 1-based and the row index 0-based, so level 3 is row 2 with start 40
			// and end 60.
			Intent intent = start(levelList("100", "100", "100", "100", "100", "100", "100",
					"100", "100"), level - 1);
			assertEquals("Level " + level, intent.getStringExtra("level"));
			assertEquals((level - 1) * 20, intent.getIntExtra("strtIndex", -1));
			assertEquals(level * 20, intent.getIntExtra("endIndex", -1));
		}
	}
}
