/*
 * Checks the launcher screen: its splash delay before it starts today's day screen and finishes,
 * its one-time copy of the database, and that back during the splash cancels the start.
 */
package com.apps.game.free12.lichvansu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startOpensTodaysDayScreenAfterSplashAndFinishes() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// After one second nothing has started yet; another half second passes the delay.
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		assertNull(Screens.started(main));

		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

		Screens.assertOpensToday(DateDetails.class, Screens.started(main));
		assertTrue(main.isFinishing());
	}

	@Test
	public void databaseIsCopiedOnFirstRunOnlyAndBackDuringSplashOpensNoDayScreen() {
		Screens.start();
		Context context = RuntimeEnvironment.getApplication();
		SQLiteDatabase db = context.openOrCreateDatabase("lichvansu2015v2.db", Context.MODE_PRIVATE, null);
		// Emptying a copied table marks the installed copy, so a recopy would bring the quotes
		// back.
		db.delete("tb_Quotes", null, null);
		db.close();

		ActivityController<Main> second = Robolectric.buildActivity(Main.class).setup();
		CalendarDatabaseHelper helper = new CalendarDatabaseHelper(context);
		db = helper.getReadableDatabase();
		// Zero quotes means the second run left the existing file alone; the note table still has
		// its 18 rows.
		assertEquals(0, db.query("tb_Quotes", null, null, null, null, null, null).getCount());
		assertEquals(18, db.query("tb_Note", null, null, null, null, null, null).getCount());
		helper.close();

		second.get().onBackPressed();
		assertTrue(second.get().isFinishing());
		// The activity is destroyed before the delay ends, so the pending start must not fire.
		second.pause().stop().destroy();
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertNull(Screens.started(second.get()));
	}
}
