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

	@Test
	public void tetOf2021IsLunarNewYearOnAllThreeScreens() {
		Screens.start();
		DateDetails day = open(DateDetails.class, 12, 2, 2021);
		assertEquals("1/1 TÂN SỬU", text(day, R.id.textNgayAmSo) + "/" + text(day, R.id.textThangAmSo)
				+ " " + text(day, R.id.textNamAmTen));
		assertEquals("Ngày âm: 1/1/2021", text(open(DateInfo.class, 12, 2, 2021), R.id.textNgayam));
		// 1/2/2021 was a Monday, so one day of January comes first and the 12th is cell 12.
		assertEquals("12 1/1 ", MonthDetailsTest.cell(open(MonthDetails.class, 12, 2, 2021), 12).substring(0, 7));
	}

	@Test
	public void gridBefore2000KeepsTheSunsLongitudePositive() {
		// 1/1/1990 was lunar 5/12/1989; Tết of 1990 fell on 27/1/1990. 1/1/1990 was a Monday.
		assertEquals("1 5/12 ", MonthDetailsTest.cell(open(MonthDetails.class, 1, 1, 1990), 1).substring(0, 7));
	}

	@Test
	public void newMoonHoursFromMidnightFallsOnItsOwnDay() {
		// Tết of 2016 fell on 8/2/2016, Tết of 2000 on 5/2/2000; both new moons came within hours of midnight.
		Screens.start();
		DateDetails day = open(DateDetails.class, 8, 2, 2016);
		assertEquals("1/1 BÍNH THÂN", text(day, R.id.textNgayAmSo) + "/" + text(day, R.id.textThangAmSo)
				+ " " + text(day, R.id.textNamAmTen));
		assertEquals("Ngày âm: 1/1/2016", text(open(DateInfo.class, 8, 2, 2016), R.id.textNgayam));
		// 1/2/2016 was a Monday, so the 8th is cell 8.
		assertEquals("8 1/1 ", MonthDetailsTest.cell(open(MonthDetails.class, 8, 2, 2016), 8).substring(0, 6));
		day = open(DateDetails.class, 5, 2, 2000);
		assertEquals("1/1", text(day, R.id.textNgayAmSo) + "/" + text(day, R.id.textThangAmSo));
	}
}
