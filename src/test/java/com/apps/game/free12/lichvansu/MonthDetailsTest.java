/*
 * Checks the month grid: its seven-column layout with leading days of the previous month, per-cell
 * solar and lunar days, star marks and colours, and the screens opened by taps, swipes, menu
 * buttons and back.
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

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonthDetailsTest {

	/** The cell at position as shown: "solar lunar star #colour-of-solar-day". */
	static String cell(MonthDetails month, int position) {
		// Asks the adapter for a fresh view at that position, so any cell can be read without the
		// grid being laid out.
		GridView grid = (GridView) month.findViewById(R.id.gridView1);
		View v = grid.getAdapter().getView(position, null, grid);
		TextView solar = (TextView) v.findViewById(R.id.textNgayduong);
		return solar.getText() + " " + ((TextView) v.findViewById(R.id.textNgayam)).getText() + " "
				+ ((TextView) v.findViewById(R.id.textNgayhoangdao)).getText()
				+ String.format(" #%06x", solar.getCurrentTextColor() & 0xffffff);
	}

	@Test
	public void gridFillsFirstRowWithPreviousMonthAndShowsLunarDaysAndStars() {
		// 1/2/2011 was a Tuesday, lunar 29/12; Tết fell on 3/2.
		MonthDetails month = open(MonthDetails.class, 3, 2, 2011);

		assertEquals("Tháng 2/2011", text(month, R.id.textThangNam));
		GridView grid = (GridView) month.findViewById(R.id.gridView1);
		assertEquals(7, grid.getNumColumns());
		// Two January days fill Sunday and Monday before Tuesday 1 February, then come February's
		// 28 days.
		assertEquals(2 + 28, grid.getAdapter().getCount());
		// Lunar days carry their month on 1 February and on the new lunar month, and are bare
		// elsewhere; leading cells from January use colours of their own.
		assertEquals("30 27  #ff4c4c", cell(month, 0));
		assertEquals("31 28 * #a9a9a9", cell(month, 1));
		assertEquals("1 29/12 * #000000", cell(month, 2));
		assertEquals("2 30  #000000", cell(month, 3));
		assertEquals("3 1/1 * #000000", cell(month, 4));
		assertEquals("6 4  #ff0000", cell(month, 7));
		assertNotNull(month.findViewById(R.id.layoutMain).getBackground());

		// 1/5/2011 was a Sunday: no days of April come first.
		assertEquals("1 29/3 * #ff0000", cell(open(MonthDetails.class, 1, 5, 2011), 0));
	}

	@Test
	public void tappingACellOpensItsDay() {
		MonthDetails month = open(MonthDetails.class, 3, 2, 2011);
		GridView grid = (GridView) month.findViewById(R.id.gridView1);

		// Positions count from the first leading cell, so position 4 is 3 February and position 0
		// is 30 January.
		grid.performItemClick(null, 4, 4);
		assertOpens(DateDetails.class, 3, 2, 2011, started(month));
		grid.performItemClick(null, 0, 0);
		assertOpens(DateDetails.class, 30, 1, 2011, started(month));
	}

	@Test
	public void swipesOpenNeighbouringMonthsAcrossYearEnds() {
		// Swiped on the title, above the grid.
		assertOpens(MonthDetails.class, 5, 11, 2026, swipe(open(MonthDetails.class, 5, 12, 2026), 100, 250, 20));
		assertOpens(MonthDetails.class, 5, 1, 2027, swipe(open(MonthDetails.class, 5, 12, 2026), 250, 100, 20));
		assertOpens(MonthDetails.class, 5, 12, 2026, swipe(open(MonthDetails.class, 5, 1, 2027), 100, 250, 20));
	}

	@Test
	public void menuButtonsAndBackOpenTheirScreensForToday() {
		MonthDetails month = open(MonthDetails.class, 3, 2, 2011);

		// Unlike on the day screen, every button here and back use today's date, not the shown
		// month.
		month.findViewById(R.id.btnMonth).performClick();
		assertOpensToday(MonthDetails.class, started(month));
		month.findViewById(R.id.btnDate).performClick();
		assertOpensToday(DateDetails.class, started(month));
		month.findViewById(R.id.btnChitiet).performClick();
		assertOpensToday(DateInfo.class, started(month));
		month.findViewById(R.id.btnDoingay).performClick();
		assertOpensToday(DateConvert.class, started(month));
		month.findViewById(R.id.btnMorong).performClick();
		assertOpensToday(PopupMenu.class, started(month));
		month.onBackPressed();
		assertOpensToday(DateDetails.class, started(month));
	}
}
