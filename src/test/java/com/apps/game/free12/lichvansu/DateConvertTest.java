/*
 * Checks the convert screen reached from today's day screen: it starts on today, and its two
 * buttons toast and open the picked date as a day or month view.
 */
package com.apps.game.free12.lichvansu;

import static com.apps.game.free12.lichvansu.Screens.assertOpens;
import static com.apps.game.free12.lichvansu.Screens.open;
import static com.apps.game.free12.lichvansu.Screens.started;
import static org.junit.Assert.assertEquals;

import android.widget.DatePicker;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DateConvertTest {

	private DateConvert convert;
	private DatePicker picker;

	/** Opens the picker from today's day screen, checks it shows today, and picks 3/2/2011. */
	@Before
	public void openFromDayScreenAndPick() {
		// Screens.start runs Main and returns the intent it started, today's day screen; that
		// screen's convert button then starts DateConvert with today's extras.
		DateDetails day = open(DateDetails.class, Screens.start());
		day.findViewById(R.id.btnDoingay).performClick();
		convert = open(DateConvert.class, started(day));

		picker = (DatePicker) convert.findViewById(R.id.datePicker);
		Calendar today = Calendar.getInstance();
		// Both sides use zero-based months, Calendar.MONTH and DatePicker.getMonth, so no offset
		// is applied here.
		assertEquals(today.get(Calendar.DAY_OF_MONTH) + "/" + today.get(Calendar.MONTH) + "/" + today.get(Calendar.YEAR),
				picker.getDayOfMonth() + "/" + picker.getMonth() + "/" + picker.getYear());
		// Month 1 is February, so this picks 3 February 2011.
		picker.updateDate(2011, 1, 3);
	}

	@Test
	public void viewDayToastsAndOpensThePickedDay() {
		convert.findViewById(R.id.btnXemNgay).performClick();

		// The toast shows the month one-based again, 2 for February.
		assertEquals("Xem ngày: 3/2/2011", ShadowToast.getTextOfLatestToast());
		assertOpens(DateDetails.class, 3, 2, 2011, started(convert));
	}

	@Test
	public void viewMonthToastsAndOpensThePickedMonth() {
		convert.findViewById(R.id.btnXemThang).performClick();

		assertEquals("Xem tháng: 2/2011", ShadowToast.getTextOfLatestToast());
		assertOpens(MonthDetails.class, 3, 2, 2011, started(convert));
	}
}
