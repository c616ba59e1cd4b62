/*
 * Finds the launcher activity through the package manager, builds it, lets the main looper run 3 s
 * of splash time, then builds whichever activity the splash started and draws its decor view into
 * a bitmap. launch turns an intent's component class name into an Activity subclass and runs it
 * through Robolectric's full setup.
 */
package com.dratatia.dbzquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (run with mvn -B test -Dtest=AppStart): opens the launcher
 * activity that the manifest names, waits out the splash, prints the activity now showing and
 * writes its screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	/**
	 * Class.forName throws if the component class is not on the classpath, and asSubclass throws
	 * if it is not an Activity.
	 */
	private static Activity launch(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = launch(launcher);
		// The splash starts the next activity only during this idle; if it waited longer,
		// getNextStartedActivity would return null and launch would fail on getComponent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Activity showing = launch(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Showing: " + showing.getClass().getSimpleName());

		View decor = showing.getWindow().getDecorView();
		// The decor must already have a laid-out, non-zero size, since createBitmap rejects a
		// width or height of zero.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
				Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File out = new File("target/screenshot.png");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("Screenshot: " + out.getAbsolutePath());
	}
}
