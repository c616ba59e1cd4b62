/*
 * Decides on each call whether to ask the user to rate the app. It keeps a launch counter, the
 * first-launch time and an opt-out flag in the "apprater" preferences. maybeShowRateDialog updates
 * these values and, once enough launches and time have passed, builds the dialog through
 * showRateDialog. It hands that dialog the same editor, so the "No, thanks" button can save the
 * opt-out.
 */
package com.dratatia.dbzquiz;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {
	private final static String appName = MainActivity.appName;
	final static String packageName = MainActivity.packageName;

	public static void maybeShowRateDialog(Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences(
				"apprater", Context.MODE_PRIVATE);
		// Once the opt-out flag is set, nothing is counted or shown again.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);
		Long dateFirstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (dateFirstLaunch == 0) {
			dateFirstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", dateFirstLaunch);
		}
		// Ask only after 3 launches and at least one day since the first launch
		if (launchCount >= 3) {
			if (System.currentTimeMillis() >= dateFirstLaunch + DateUtils.DAY_IN_MILLIS) {
				// Example: the third call, two days after the first, shows the dialog. Since the
				// count keeps growing, every later call shows it too until the opt-out is saved,
				// because "Remind me later" only dismisses.
				showRateDialog(mContext, editor);
			}
		}
		// Committing after the dialog is shown still works, because show() does not block. This
		// saves the new count and the first-launch time whether or not the dialog appeared.
		editor.commit();
	}

	public static void showRateDialog(Context mContext,
			final SharedPreferences.Editor editor) {
		Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Rate " + appName);

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(mContext);

		tv.setText("If you enjoy using " + appName
				+ ", Please Rate at GooglePlay");
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button b1 = new Button(mContext);
		b1.setText("Rate " + appName);
		b1.setOnClickListener(new RateClickListener(mContext, dialog));
		ll.addView(b1);

		Button b2 = new Button(mContext);
		b2.setText("Remind me later");
		b2.setOnClickListener(new DismissListener(dialog));
		ll.addView(b2);

		Button b3 = new Button(mContext);
		b3.setText("No, thanks");
		b3.setOnClickListener(new NoThanksListener(editor, dialog));
		ll.addView(b3);

		dialog.setContentView(ll);
		dialog.show();
	}

}
