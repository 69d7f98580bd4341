package com.apps.game.free12.lichvansu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Opens the app's screens as a user reaches them, and reads what they show. */
final class Screens {

	private Screens() {}

	/** Runs Main, which copies the bundled database, past its splash; returns the intent it started. */
	static Intent start() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		return started(main);
	}

	static Intent dated(Class<? extends Activity> screen, int day, int month, int year) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("idNgay", day);
		intent.putExtra("idThang", month);
		intent.putExtra("idNam", year);
		return intent;
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T open(Class<T> screen, int day, int month, int year) {
		return open(screen, dated(screen, day, month, year));
	}

	static Intent started(Activity activity) {
		return Shadows.shadowOf(activity).getNextStartedActivity();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** A horizontal swipe from fromX to toX at height y, dispatched as the window would. */
	static Intent swipe(Activity activity, float fromX, float toX, float y) {
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
		return started(activity);
	}

	/** Asserts that intent opens screen for day/month/year. */
	static void assertOpens(Class<? extends Activity> screen, int day, int month, int year, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(day + "/" + month + "/" + year, intent.getIntExtra("idNgay", 0) + "/"
				+ intent.getIntExtra("idThang", 0) + "/" + intent.getIntExtra("idNam", 0));
	}

	/** Asserts that intent opens screen for today. */
	static void assertOpensToday(Class<? extends Activity> screen, Intent intent) {
		Calendar today = Calendar.getInstance();
		assertOpens(screen, today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1,
				today.get(Calendar.YEAR), intent);
	}
}
