/*
 * Opens the help screen from each of the three main-menu buttons and checks which of its two
 * sections, linear1 and linear2, are shown and where a tap on the root view leads. Play mode goes
 * on to the level list, learn mode to LearnActivity, and help mode only finishes; back returns to
 * the main menu.
 */
package com.dratatia.dbzquiz;

import static com.dratatia.dbzquiz.Drive.next;
import static com.dratatia.dbzquiz.Drive.tapAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help screen in play, learn and help mode, as the main menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	private static HelpActivity fromMenu(int button) {
		return Drive.fromMenu(button, HelpActivity.class);
	}

	private static int shown(HelpActivity help, int id) {
		return help.findViewById(id).getVisibility();
	}

	@Test
	public void eachModeShowsItsPartAndTapGoesOn() {
		HelpActivity play = fromMenu(R.id.btnPlay);
		assertEquals(View.VISIBLE, shown(play, R.id.linear1));
		assertEquals(View.GONE, shown(play, R.id.linear2));
		tapAnywhere(play);
		assertEquals(".PlayActivity", next(play).getComponent().getShortClassName());
		assertTrue(play.isFinishing());

		HelpActivity learn = fromMenu(R.id.btnLearn);
		assertEquals(View.GONE, shown(learn, R.id.linear1));
		assertEquals(View.VISIBLE, shown(learn, R.id.linear2));
		tapAnywhere(learn);
		assertEquals(".LearnActivity", next(learn).getComponent().getShortClassName());

		HelpActivity help = fromMenu(R.id.btnhelp);
		assertEquals(View.VISIBLE, shown(help, R.id.linear1));
		assertEquals(View.VISIBLE, shown(help, R.id.linear2));
		assertEquals("Tap Anywhere to Exit",
				((TextView) help.findViewById(R.id.txtTap)).getText().toString());
		tapAnywhere(help);
		// In help mode the tap starts no activity and only finishes the screen.
		assertNull(next(help));
		assertTrue(help.isFinishing());
	}

	@Test
	public void backReturnsToMenu() {
		HelpActivity help = fromMenu(R.id.btnPlay);
		help.onBackPressed();
		Intent menu = next(help);
		assertEquals(".MainActivity", menu.getComponent().getShortClassName());
		assertTrue(help.isFinishing());
	}
}
