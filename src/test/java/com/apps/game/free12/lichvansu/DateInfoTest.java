/*
 * Checks the details screen for 3/2/2011 and its swipe and back handling, opening it with date
 * extras through Screens.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateInfoTest {

	@Test
	public void showsTheDaysDetails() {
		DateInfo info = open(DateInfo.class, 3, 2, 2011);

		assertEquals("Thứ năm", text(info, R.id.textThuTen));
		assertEquals("3/2/2011", text(info, R.id.textNgayDuong));
		assertEquals("Ngày âm: 1/1/2011", text(info, R.id.textNgayam));
		assertEquals("Ngày Kỷ Sửu, tháng Canh Dần, năm Tân Mão", text(info, R.id.textTenNgayThangNamAm));
		assertEquals("Giờ: Giáp Tý", text(info, R.id.textGioam));
		assertEquals("* Ngày hoàng đạo", text(info, R.id.textNgayHoangDao));
		// Six lucky hours are listed with their clock ranges, separated by commas.
		assertEquals("Giờ hoàng đạo: Dần (3-5), Mão (5-7), Tỵ (9-11), Thân (15-17), Tuất (19-21), Hợi (21-23)",
				text(info, R.id.textGiohoangdao));
		assertEquals("Tiết: Đại hàn", text(info, R.id.textTietKhi));
		// The solar term changes between 3/2 and 5/2/2011, from Đại hàn to Lập xuân.
		assertEquals("Tiết: Lập xuân", text(open(DateInfo.class, 5, 2, 2011), R.id.textTietKhi));
		assertNotNull(info.findViewById(R.id.layoutMain).getBackground());
	}

	@Test
	public void swipesOpenNeighbouringDaysAndBackOpensToday() {
		// Swipes are dispatched lower, at y 400; rightward goes back a day and leftward forward,
		// across the year end and the 2024 leap day.
		assertOpens(DateInfo.class, 31, 12, 2026, swipe(open(DateInfo.class, 1, 1, 2027), 100, 250, 400));
		assertOpens(DateInfo.class, 1, 1, 2027, swipe(open(DateInfo.class, 31, 12, 2026), 250, 100, 400));
		assertOpens(DateInfo.class, 29, 2, 2024, swipe(open(DateInfo.class, 1, 3, 2024), 100, 250, 400));

		DateInfo info = open(DateInfo.class, 3, 2, 2011);
		// Pressing back starts the day screen for today, not for the shown date.
		info.onBackPressed();
		assertOpensToday(DateDetails.class, started(info));
	}
}
