/*
 * Splash screen: creates a CalendarDatabaseHelper, opens its readable database and closes it
 * straight away, records today's date, then posts MainToDateDetailsRunnable to run after 1500 ms.
 * onDestroy cancels that pending runnable, and back simply finishes.
 */
package com.apps.game.free12.lichvansu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.util.Calendar;

public class Main extends Activity {

	int day;
	int month;
	int year;
	Handler handler;
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.xml_main);
		
		//Khởi tạo CalendarDatabaseHelper
		CalendarDatabaseHelper calendarDatabaseHelper = new CalendarDatabaseHelper(Main.this);
		calendarDatabaseHelper.getReadableDatabase();
		calendarDatabaseHelper.close();
		
		Calendar calendar = Calendar.getInstance();
	    day = calendar.get(Calendar.DAY_OF_MONTH);
	    month = calendar.get(Calendar.MONTH)+1;
	    year = calendar.get(Calendar.YEAR);
		
		// The handler is kept in a field so onDestroy can remove the delayed post.
		handler = new Handler();
		handler.postDelayed(new MainToDateDetailsRunnable(Main.this), 1500);

	}

	@Override
	protected void onDestroy() {
		// Leaving during the splash must not open the day screen afterwards.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
