/*
 * Checks the day screen against known dates: its solar, lunar and can-chi fields, the note shown
 * below them, Sunday colouring, swipes to neighbouring days and the targets of its menu buttons.
 * Each test opens the screen directly with day, month and year extras through Screens.
 */
package com.apps.game.free12.lichvansu;

import static com.apps.game.free12.lichvansu.Screens.assertOpens;
import static com.apps.game.free12.lichvansu.Screens.assertOpensToday;
import static com.apps.game.free12.lichvansu.Screens.open;
import static com.apps.game.free12.lichvansu.Screens.started;
import static com.apps.game.free12.lichvansu.Screens.swipe;
import static com.apps.game.free12.lichvansu.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateDetailsTest {

	/**
	 * Running Main first copies the bundled database before any day screen opens.
	 */
	@Before
	public void copyDatabase() {
		Screens.start();
	}

	@Test
	public void dayScreenShowsSolarLunarCanChiLuckAndBothNotesLunarFirst() {
		// 3/2/2011 was Tết, lunar 1/1 of Tân Mão, and the Party's founding day.
		DateDetails day = open(DateDetails.class, 3, 2, 2011);

		// Fields are read back as strings; names on this screen are upper case, unlike the mixed
		// case on the details screen.
		assertEquals("3", text(day, R.id.textNgayduongSo));
		assertEquals("THÁNG 2", text(day, R.id.textThangduongTen));
		assertEquals("2011", text(day, R.id.textNamduongSo));
		assertEquals("THỨ NĂM", text(day, R.id.textThuTen));
		assertEquals("1", text(day, R.id.textNgayAmSo));
		assertEquals("1", text(day, R.id.textThangAmSo));
		assertEquals("TÂN MÃO", text(day, R.id.textNamAmTen));
		assertEquals("CANH DẦN", text(day, R.id.textThangAmTen));
		assertEquals("KỶ SỬU", text(day, R.id.textNgayAmTen));
		assertEquals("Giờ: GIÁP TÝ", text(day, R.id.textGioTen));
		assertEquals("* Ngày hoàng đạo", text(day, R.id.textNgayhoangdaoTen));
		// Both notes are joined by a newline, the lunar one before the solar one.
		assertEquals("Tết Nguyên Đán\nMùng một tháng Giêng\nNgày thành lập Đảng Cộng sản Việt Nam",
				text(day, R.id.textThongbao));
		// Only the presence of the background and typeface is checked, not which ones they are.
		assertNotNull(day.findViewById(R.id.layoutMain).getBackground());
		assertNotNull(((TextView) day.findViewById(R.id.textNgayduongSo)).getTypeface());
	}

	@Test
	public void noteFallsBackFromOneNoteToTheDaysQuoteToNothing() {
		// 8/3/2026: solar note only; 25/9/2026 is lunar 15/8, Trung Thu: lunar note only.
		assertEquals("Ngày Quốc tế Phụ nữ", text(open(DateDetails.class, 8, 3, 2026), R.id.textThongbao));
		assertEquals("Tết Trung Thu", text(open(DateDetails.class, 25, 9, 2026), R.id.textThongbao));
		// No note on 16/12/2026: the quote keyed 12/2+1 = 7 before 16, 716.
		assertEquals("Cuối năm nhìn lại, đầu năm sẽ vững vàng hơn.",
				text(open(DateDetails.class, 16, 12, 2026), R.id.textThongbao));
		// One day later neither a note nor a quote applies, so the text is the empty string.
		assertEquals("", text(open(DateDetails.class, 17, 12, 2026), R.id.textThongbao));
	}

	@Test
	public void sundayIsRedAndUnluckyDayHasNoMark() {
		// 6/2/2011 was a Sunday: both the day number and the weekday turn red.
		DateDetails sunday = open(DateDetails.class, 6, 2, 2011);
		assertEquals(Color.RED, ((TextView) sunday.findViewById(R.id.textNgayduongSo)).getCurrentTextColor());
		assertEquals(Color.RED, ((TextView) sunday.findViewById(R.id.textThuTen)).getCurrentTextColor());
		assertEquals("CHỦ NHẬT", text(sunday, R.id.textThuTen));

		DateDetails tuesday = open(DateDetails.class, 8, 2, 2011);
		// 8/2/2011 is a weekday, so black, and carries no hoàng đạo mark.
		assertEquals(Color.BLACK, ((TextView) tuesday.findViewById(R.id.textNgayduongSo)).getCurrentTextColor());
		assertEquals("", text(tuesday, R.id.textNgayhoangdaoTen));
	}

	@Test
	public void swipesOpenNeighbouringDaysAcrossMonthAndYearEnds() {
		// A swipe to the right, x growing from 100 to 250, opens the previous day; a swipe to the
		// left opens the next.
		assertOpens(DateDetails.class, 16, 12, 2026, swipe(open(DateDetails.class, 17, 12, 2026), 100, 250, 200));
		assertOpens(DateDetails.class, 16, 12, 2026, swipe(open(DateDetails.class, 15, 12, 2026), 250, 100, 200));
		// Month, year and leap-day boundaries: 1/3/2024 goes back to 29/2, while 28/2/2023 goes
		// forward to 1/3.
		assertOpens(DateDetails.class, 1, 1, 2027, swipe(open(DateDetails.class, 31, 12, 2026), 250, 100, 200));
		assertOpens(DateDetails.class, 31, 12, 2026, swipe(open(DateDetails.class, 1, 1, 2027), 100, 250, 200));
		assertOpens(DateDetails.class, 29, 2, 2024, swipe(open(DateDetails.class, 1, 3, 2024), 100, 250, 200));
		assertOpens(DateDetails.class, 1, 3, 2023, swipe(open(DateDetails.class, 28, 2, 2023), 250, 100, 200));
		// A touch with no horizontal travel starts nothing.
		assertNull(swipe(open(DateDetails.class, 28, 2, 2023), 150, 150, 200));
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		DateDetails day = open(DateDetails.class, 3, 2, 2011);

		// Month and details keep the shown date; day view and convert use today's date; the more
		// button starts the popup menu, whose extras are not checked.
		day.findViewById(R.id.btnMonth).performClick();
		assertOpens(MonthDetails.class, 3, 2, 2011, started(day));
		day.findViewById(R.id.btnDate).performClick();
		assertOpensToday(DateDetails.class, started(day));
		day.findViewById(R.id.btnChitiet).performClick();
		assertOpens(DateInfo.class, 3, 2, 2011, started(day));
		day.findViewById(R.id.btnDoingay).performClick();
		assertOpensToday(DateConvert.class, started(day));
		day.findViewById(R.id.btnMorong).performClick();
		assertEquals(PopupMenu.class.getName(), started(day).getComponent().getClassName());
	}
}
