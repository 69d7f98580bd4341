package com.apps.game.free12.lichvansu;

import static com.apps.game.free12.lichvansu.Screens.open;
import static com.apps.game.free12.lichvansu.Screens.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day screen, the date details and the month grid give one lunar date for one day. */
@RunWith(RobolectricTestRunner.class)
public class LunarAgreementTest {

	/** Tết fell on day/2/year; 1/2 of that year was a Monday, so one day of January comes first and day is cell day. */
	private static void assertTetOnAllThreeScreens(int day, int year, String yearName) {
		DateDetails details = open(DateDetails.class, day, 2, year);
		assertEquals("1/1 " + yearName, text(details, R.id.textNgayAmSo) + "/" + text(details, R.id.textThangAmSo)
				+ " " + text(details, R.id.textNamAmTen));
		assertEquals("Ngày âm: 1/1/" + year, text(open(DateInfo.class, day, 2, year), R.id.textNgayam));
		String cell = day + " 1/1 ";
		assertEquals(cell, MonthDetailsTest.cell(open(MonthDetails.class, day, 2, year), day).substring(0, cell.length()));
	}

	@Test
	public void tetIsLunarNewYearOnAllThreeScreens() {
		Screens.start();
		assertTetOnAllThreeScreens(12, 2021, "TÂN SỬU");
		// The new moons of Tết 2016 and Tết 2000 (5/2/2000) came within hours of midnight.
		assertTetOnAllThreeScreens(8, 2016, "BÍNH THÂN");
		DateDetails day = open(DateDetails.class, 5, 2, 2000);
		assertEquals("1/1", text(day, R.id.textNgayAmSo) + "/" + text(day, R.id.textThangAmSo));
	}

	@Test
	public void gridBefore2000KeepsTheSunsLongitudePositive() {
		// 1/1/1990 was lunar 5/12/1989; Tết of 1990 fell on 27/1/1990. 1/1/1990 was a Monday.
		assertEquals("1 5/12 ", MonthDetailsTest.cell(open(MonthDetails.class, 1, 1, 1990), 1).substring(0, 7));
	}
}
