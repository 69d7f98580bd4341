/*
 * Shows one Gregorian day in detail (weekday, lunar date, stem-branch names of day, month and
 * year, a lucky-day note, lucky hours and the solar term) and lets a horizontal swipe step to the
 * neighbouring day. onCreate reads the idNgay, idThang and idNam extras and passes them to
 * convertToLunar, which builds on getJulianDayFloat, getNewMoonDay, getSunSector,
 * getLunarMonthStart and getLeapMonthIndex. The integer day number from toJulianDay feeds the day,
 * hour and lucky-day lookups. onTouchEvent and onBackPressed open screens through intents that
 * carry the same three extras.
 */
package com.apps.game.free12.lichvansu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateInfo extends Activity {
	/**
	 * Set on ACTION_DOWN and read on the following ACTION_UP, so it must be a field that outlives
	 * a single touch event.
	 */
	private float touchStartX;

	/**
	 * Divisor that turns a longitude in radians into 15° segments in getSolarTerm and 30° sectors
	 * in getSunSector.
	 */
	private final float pi = 3.141593F;
	private String[] heavenlyStems = { "Giáp", "Ất", "Bính", "Đinh", "Mậu",
			"Kỷ", "Canh", "Tân", "Nhâm", "Qúy" };
	private String[] earthlyBranches = { "Tý", "Sửu", "Dần", "Mão", "Thìn",
			"Tỵ", "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi" };
	private String[] weekdayNames = { "Chủ nhật", "Thứ hai", "Thứ ba",
			"Thứ tư", "Thứ năm", "Thứ sáu", "Thứ bảy" };
	/**
	 * Ordered by solar longitude from 0, one name per 15°, so the index is the value computed in
	 * getSolarTerm.
	 */
	private String[] solarTerms = { 
			"Xuân phân", "Thanh minh", "Cốc vũ", "Lập hạ",
			"Tiểu mãn", "Mang chủng", "Hạ chí", "Tiểu thử", "Đại thử",
			"Lập thu", "Xử thử", "Bạch lộ", "Thu phân", "Hàn lộ", "Sương giáng",
			"Lập đông", "Tiểu tuyết", "Đại tuyết", "Đông chí", "Tiểu hàn",
			"Đại hàn", "Lập xuân", "Vũ Thủy", "Kinh trập" };

	private String getHourCanChi(float julianDay) {
		// Stem of the day's first hour, with the branch fixed at index 0; e.g. julianDay 2451545
		// gives 2451544 * 2 % 10 = 8, so "Nhâm Tý".
		return this.heavenlyStems[(int) (julianDay - 1.0F) * 2 % 10] + " " + this.earthlyBranches[0];
	}

	private String getWeekdayName(String date) {
		Date parsedDate = null;
		SimpleDateFormat format = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			// A fixed time is appended so the "yyyy-MM-dd HH:mm:ss" pattern matches input like
			// "2024-3-5"; if parsing fails, parsedDate stays null.
			parsedDate = format.parse(date + " 13:45:20");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		System.out.println(parsedDate);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(parsedDate);
		String[] weekday = { "Chủ nhật", "Chủ nhật", "Chủ nhật",
				"Thứ hai", "Thứ ba", "Thứ tư", "Thứ năm", "Thứ sáu", "Thứ bảy" };
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the +1 lands on indexes 2 to 8;
		// e.g. Monday is 2, giving index 3, "Thứ hai".
		return weekday[calendar.get(Calendar.DAY_OF_WEEK) + 1];
	}

	private int getDaysInMonth(int month, int year) {
		int days = 28;
		// February gets 29 days in Gregorian leap years, so 2000 gives 29 and 1900 gives 28.
		// Months 1, 3, 5, 7, 8, 10 and 12 get 31 days, and every other value, including those
		// outside 1..12, gets 30.
		if (month == 2) {
			if ((year % 4 == 0)
					&& ((year % 100 != 0) || (year % 400 == 0)))
				days++;
		} else {
			if ((month == 12) | (month == 1)) {
				days = 31;
			} else {
				if ((month == 3) | (month == 5) | (month == 7)) {
					days = 31;
				} else {
					if ((month == 8) | (month == 10)) {
						days = 31;
					} else {
						days = 30;
					}
				}
			}
		}
		return days;
	}

	private int toJulianDay(int day, int month, int year) {
		// Integer Gregorian day number. For 1/1/2000: a = 1, y = 6799, m = 10, so 1 + 306 +
		// 2481635 + 1699 - 67 + 16 - 32045 = 2451545.
		int a = (14 - month) / 12;
		int y = year + 4800 - a;
		int m = month + 12 * a - 3;
		int jd = day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y
				/ 400 - 32045;
		return jd;
	}

	private String getYearCanChi(int year) {
		// For 2000: (2006) % 10 = 6 and (2008) % 12 = 4, which gives "Canh Thìn".
		return this.heavenlyStems[(year + 6) % 10] + " " + this.earthlyBranches[(year + 8) % 12];
	}

	private String getDayCanChi(int lunarDay, int lunarMonth, int lunarYear,
			int julianDay) {
		// Only julianDay decides the result. For 2451545: (2451554) % 10 = 4 and (2451546) % 12 =
		// 6, which gives "Mậu Ngọ".
		return this.heavenlyStems[(julianDay + 9) % 10] + " " + this.earthlyBranches[(julianDay + 1) % 12];
	}

	private String getMonthCanChi(int month, int year) {
		// The branch index is month + 1, so lunar month 1 maps to index 2 ("Dần") and month 11
		// maps to index 0 ("Tý").
		return this.heavenlyStems[(year * 12 + month + 3) % 10] + " " + this.earthlyBranches[(month + 1) % 12];
	}

	private String getSolarTerm(int day, int month, int year,
			int timeZone) {
		int jd = toJulianDay(day, month, year);
		// Moves from the noon-based day number back to local midnight: subtract half a day, then
		// the zone offset in days.
		float midnight = (float) (jd - 0.5 - timeZone / 24.0);
		float t = (float) (midnight - 2451545.0) / 36525.0F;
		float t2 = t * t;
		float anomaly = (float) (357.5291 + 35999.0503 * t - 0.0001559 * t2
				- 4.8E-7 * t * t2);
		float longitude = (float) ((float) ((1.9146 - 0.004817 * t - 0.000014 * t2)
				* Math.sin(anomaly * 0.017453294F))
				+ (0.019993 - 0.000101 * t) * Math.sin(2.0F * 0.017453294F * anomaly)
				+ 0.00029 * Math.sin(3.0F * 0.017453294F * anomaly));
		longitude += (float) (280.46645 + 36000.76983 * t + 0.0003032 * t2);
		longitude = (float) (longitude - 0.00569 - 0.00478 * Math
				.sin((float) (125.04 - 1934.136 * t) * 0.017453294F));
		longitude *= 0.017453294F;
		// 6.283186 is 2π. Subtracting whole turns brings the longitude to within one turn of zero,
		// and the check below lifts negative results into range.
		longitude -= 6.283186F * (int) (longitude / 6.283186F);
		// Keep the longitude in [0, 2*pi) for dates with a negative longitude
		if (longitude < 0) {
			longitude += 6.283186F;
		}
		// Twelve segments per π radians means 15° each; e.g. a longitude of 90° (π/2) gives
		// segment 6, "Hạ chí".
		int seg = (int) (longitude / pi * 12);
		return solarTerms[seg];
	}

	private int[] getPreviousDate(int day, int month, int year) {
		int prevDay;
		int prevMonth;
		int prevYear;

		// Day 1 steps back to the last day of the previous month, and January rolls back to
		// December of year - 1. For example, 1/3/2024 becomes 29/2/2024.
		if (day > 1) {
			prevDay = day - 1;
			prevMonth = month;
			prevYear = year;
		} else {
			if(month > 1) {
				prevMonth = month - 1;
			} else {
				prevMonth = 12;
			}
			if(month > 1) {
				prevYear = year;
			} else {
				prevYear = year - 1;
			}
			if(month > 1) {
				prevDay = getDaysInMonth(month - 1, year);
			} else {
				prevDay = getDaysInMonth(12, year - 1);
			}
		}

		return new int[] {prevDay, prevMonth, prevYear};

	}
	
	/**
	 * daysInMonth is the month's length. A day at or past it rolls to the 1st of the next month, and
	 * December rolls into January of year + 1.
	 */
	private int[] getNextDate(int day, int month, int year, int daysInMonth) {
		int nextDay;
		int nextMonth;
		int nextYear;
		
		// For example, 31/12/2023 with daysInMonth 31 gives 1/1/2024, while 15/4/2024 gives
		// 16/4/2024.
		if(day < daysInMonth) {
			nextDay = day + 1;
			nextMonth = month;
			nextYear = year;
		} else {
			if(month < 12) {
				nextMonth = month + 1;
			} else {
				nextMonth = 1;
			}
			if(month < 12) {
				nextYear = year;
			} else {
				nextYear = year + 1;
			}
			nextDay = 1;
		}
		
		return new int[] {nextDay, nextMonth, nextYear};
	}

	private String getLuckyDayNote(int day, int month, int year,
			int lunarMonthNum) {

		String[] day1 = { "* Ngày hoàng đạo", "* Ngày hoàng đạo", "", "", "",
				"* Ngày hoàng đạo", "", "* Ngày hoàng đạo", "", "", "", "" };
		String[] day2 = { "", "", "* Ngày hoàng đạo", "* Ngày hoàng đạo", "",
				"", "", "* Ngày hoàng đạo", "", "* Ngày hoàng đạo", "", "" };
		String[] day3 = { "", "", "", "", "* Ngày hoàng đạo",
				"* Ngày hoàng đạo", "", "", "", "* Ngày hoàng đạo", "",
				"* Ngày hoàng đạo" };
		String[] day4 = { "", "* Ngày hoàng đạo", "", "", "", "",
				"* Ngày hoàng đạo", "* Ngày hoàng đạo", "",
				"* Ngày hoàng đạo", "", "" };
		String[] day5 = { "", "* Ngày hoàng đạo", "", "* Ngày hoàng đạo", "",
				"", "", "", "* Ngày hoàng đạo", "* Ngày hoàng đạo", "", "" };
		String[] day6 = { "", "", "", "* Ngày hoàng đạo", "",
				"* Ngày hoàng đạo", "", "", "", "", "* Ngày hoàng đạo",
				"* Ngày hoàng đạo" };
		String note = "";

		int julianDay = toJulianDay(day, month, year);
		// Lunar months pair up six apart (1 and 7, 2 and 8, and so on), and each pair shares one
		// 12-entry table. Each table is indexed by the day's branch, (julianDay + 1) % 12, the
		// same index getDayCanChi uses. A month outside 1..12 leaves the note empty.
		if (((lunarMonthNum == 7) | (lunarMonthNum == 1))) {
			note = day1[(julianDay + 1) % 12];
		} else {
			if (((lunarMonthNum == 8) | (lunarMonthNum == 2))) {
				note = day2[(julianDay + 1) % 12];
			} else {
				if (((lunarMonthNum == 9) | (lunarMonthNum == 3))) {
					note = day3[(julianDay + 1) % 12];
				} else {
					if (((lunarMonthNum == 10) | (lunarMonthNum == 4))) {
						note = day4[(julianDay + 1) % 12];
					} else {
						if (((lunarMonthNum == 11) | (lunarMonthNum == 5))) {
							note = day5[(julianDay + 1) % 12];
						} else {
							if (((lunarMonthNum == 12) | (lunarMonthNum == 6))) {
								note = day6[(julianDay + 1) % 12];
							}
						}
					}
				}
			}
		}
		return note;
	}

	public int getNewMoonDay(float k, int timeZone) {
		// k counts lunations from the base epoch. Dividing by 1236.85, the number of lunations in
		// a century, turns k into time in centuries.
		float t = (float) (k / 1236.85D);
		float t2 = t * t;
		float t3 = t2 * t;
		float dr = 0.017453294F; // pi / 180

		// Mean new-moon instant as a Julian day, growing by one mean synodic month (29.53058868
		// days) per unit of k.
		double Jd1 = (2415020.75933 + 29.53058868 * k + 0.0001178 * t2
				- 0.000000155 * t3);
		Jd1 = (Jd1 + 0.00033
				* Math.sin((166.56 + 132.87 * t - 0.009173 * t2) * dr));

		float M = (float) (359.2242 + 29.10535608 * k - 0.0000333 * t2 - 0.00000347
				* t3);
		float Mpr = (float) (306.0253 + 385.81691806 * k + 0.0107306 * t2 + 0.00001236
				* t3);
		float F = (float) (21.2964 + 390.67050646 * k - 0.0016528 * t2 - 0.00000239
				* t3);

		// C1 is the periodic correction in days. It is a sum of sine terms in the angles M, Mpr
		// and F, all in degrees and turned into radians by dr.
		float C1 = (float) ((0.1734 - 0.000393 * t) * Math.sin(M * dr));
		C1 = (float) (C1 + (float) (0.0021 * Math.sin(2.0F * dr * M))
				- (float) (0.4068 * Math.sin(Mpr * dr))
				+ (float) (0.0161 * Math.sin(2.0F * dr * Mpr))
				- 0.0004 * Math.sin(3.0F * dr * Mpr));
		C1 = (float) (C1 + 0.0104 * Math.sin(2.0F * dr * F) - 0.0051
				* Math.sin((M + Mpr) * dr));
		C1 = (float) (C1 - 0.0074 * Math.sin((M - Mpr) * dr) + 0.0004
				* Math.sin((2.0F * F + M) * dr));
		C1 = (float) (C1 - 0.0004 * Math.sin((2.0F * F - M) * dr) - 0.0006
				* Math.sin((2.0F * F + Mpr) * dr));
		C1 = (float) (Math.sin(dr * (M + Mpr * 2.0F)) * 0.0005
				+ (C1 + 0.0010 * Math.sin((F * 2.0F - Mpr) * dr)));
		float deltaT;
		// deltaT is fitted by one polynomial in t for t below -11 and by another above it. It is
		// subtracted from the corrected instant.
		if (t < -11) {
			deltaT = (float) (0.001 + 0.000839 * t + 0.0002261 * t2 - 0.00000845
					* t3 - t * 0.000000081 * t3);
		} else {
			deltaT = (float) (t2 * 0.000262 + (-0.000278 + 0.000265 * t));
		}

		double JdNew = Jd1 + C1 - deltaT;
		// The +0.5 turns the noon-based Julian day into a civil day and timeZone / 24 shifts it to
		// local time. The cast then keeps the integer local day of the new moon.
		return (int) (JdNew + 0.5 + timeZone / 24.0);
	}

	public String getHourRanges(int julianDay) {

		String result = "Không rõ";
		// pos is the day's branch. Branches six apart share the same lucky hours, so pos % 6 picks
		// one of six lists; e.g. pos 7 uses the pos % 6 == 1 list.
		int pos = (julianDay + 1) % 12;

		if (pos % 6 == 0) {
			result = "Tý (23-1), Sửu (1-3), Mão (5-7), Ngọ (11-13), Thân (15-17), Dậu (17-19)";
		} else {
			if (pos % 6 == 1) {
				result = "Dần (3-5), Mão (5-7), Tỵ (9-11), Thân (15-17), Tuất (19-21), Hợi (21-23)";
			} else {
				if (pos % 6 == 2) {
					result = "Tý (23-1), Sửu (1-3), Thìn (7-9), Tỵ (9-11), Mùi (13-15), Tuất (19-21)";
				} else {
					if (pos % 6 == 3) {
						result = "Tý (23-1), Dần (3-5), Mão (5-7), Ngọ (11-13), Mùi (13-15), Dậu (17-19)";
					} else {
						if (pos % 6 == 4) {
							result = "Dần (3-5), Thìn (7-9), Tỵ (9-11), Thân (15-17), Dậu (17-19), Hợi (21-23)";
						} else {
							if (pos % 6 == 5) {
								result = "Sửu (1-3), Thìn (7-9), Ngọ (11-13), Mùi (13-15), Tuất (19-21), Hợi (21-23)";
							}
						}

					}
				}
			}
		}
		return result;
	}

	public int[] convertToLunar(int day, int month, int year, int timeZone) {

		float jdDate = getJulianDayFloat(day, month, year);
		// Estimated count of whole lunations between the base epoch and the date.
		int newMoonNearestK = (int) ((jdDate - 2415021.076998695) / 29.530588853);
		int newMoonK = getNewMoonDay(newMoonNearestK + 1, timeZone);
		// New moon k + 1 is tried first. If it falls after the date, new moon k is used, so
		// newMoonK is the start day of the lunar month that holds the date.
		if (newMoonK > jdDate) {
			newMoonK = getNewMoonDay(newMoonNearestK, timeZone);
		}

		int lunarMonth11 = getLunarMonthStart(year, timeZone);
		int lunarMonth11NextYear;
		// lunarMonth11 and lunarMonth11NextYear end up bracketing the date's month: the first is
		// the start of the month 11 before it or on it, the second the next month 11. When the
		// date is past this year's month 11, year is raised by one here.
		if (lunarMonth11 >= newMoonK) {
			lunarMonth11NextYear = lunarMonth11;
			lunarMonth11 = getLunarMonthStart(year - 1, timeZone);
		} else {
			lunarMonth11NextYear = getLunarMonthStart(year + 1, timeZone);
			year = year + 1;
		}

		// Day 1 is the new-moon day itself.
		int lunarDay = (int) (jdDate - newMoonK + 1);
		// Integer division by 29 counts whole months since month 11; e.g. a month starting 59 days
		// after it gives diff 2, which is lunar month 1 after wrapping.
		int diff = (newMoonK - lunarMonth11) / 29;
		int lunarLeap = 0;
		int lunarMonth = diff + 11;

		// More than 365 days between two month-11 starts means 13 months. Months from the leap
		// offset on are numbered one lower, and the month at that offset is flagged as leap.
		if (lunarMonth11NextYear - lunarMonth11 > 365) {
			int leapMonthDiff = getLeapMonthIndex(lunarMonth11, timeZone);
			if (diff >= leapMonthDiff) {
				lunarMonth = diff + 10;
				lunarLeap = 0;
				if (diff == leapMonthDiff) {
					lunarLeap = 1;
				}
			}
		}

		if (lunarMonth > 12) {
			lunarMonth = lunarMonth - 12;
		}
		// Months 11 and 12 at the start of the span belong to the lunar year before year, so the
		// year is lowered. This undoes the earlier raise or applies to dates before this year's
		// month 11.
		if (lunarMonth >= 11 && diff < 4) {
			year -= 1;
		}
		return new int[] { lunarDay, lunarMonth, year, lunarLeap };
	}

	public int getSunSector(float jd, int timeZone) {
		// Sun longitude at local midnight of jd, computed with the same series as getSolarTerm.
		float t = (jd - 2451545.5F - timeZone / 24f) / 36525.0F;
		float t2 = t * t;

		float m = 357.5291F + (float) (35999.0503 * t) - (float) (0.0001559
				* t2) - (float) (4.8E-7 * t * t2);
		float dr = 0.017453294F;

		float l = (float) ((float) ((1.9146 - 0.004817 * t - 0.000014 * t2)
				* Math.sin(dr * m)) + (0.019993 - 0.000101 * t)
				* Math.sin(2.0F * dr * m) + 0.00029 * Math.sin(3.0F * dr * m));
		l += 280.46646F + (float) (36000.76983 * t) + (float) (0.0003032 * t2);
		l = (float) (l - 0.00569 - 0.00478 * Math
				.sin((float) (125.04 - 1934.136 * t) * dr));
		l *= dr;
		l -= 6.283186F * (int) (l / 6.283186F);
		// Keep the longitude in [0, 2*pi) for dates with a negative longitude
		if (l < 0) {
			l += 6.283186F;
		}

		// Six sectors per π radians gives 30° each, so the result is 0..11; sector 9 starts at
		// 270°.
		int sector = (int) (l / pi * 6);
		return sector;
	}

	public int getLeapMonthIndex(float lunarMonth11, int timeZone) {
		// Rounded lunation index of the month-11 start.
		int k = (int) ((lunarMonth11 - 2415021.076998695) / 29.530588853 + 0.5);

		int last = 0;
		int i = 1;
		int arc = getSunSector(getNewMoonDay(k + i, timeZone), timeZone);

		while (true) {
			last = arc;
			i++;
			arc = getSunSector(getNewMoonDay(k + i, timeZone), timeZone);
			// Stops at the first month whose start lies in the same sector as the next month's
			// start, so no 30° boundary is crossed inside it. At most 13 months are checked.
			if ((arc == last) || (i >= 14)) {
				break;
			}
		}

		// i - 1 is that month's offset from month 11, compared against diff in convertToLunar.
		return i - 1;
	}

	public float getJulianDayFloat(int day, int month, int year) {
		int a = (14 - month) / 12;
		int y = year + 4800 - a;
		int m = month + 12 * a - 3;
		float jd = day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y
				/ 400 - 32045.0F;
		// Results below 2299161 are recomputed with the Julian-calendar form, which drops the
		// century corrections.
		if (jd < 2299161.0F) {
			jd = day + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083.0F;
		}
		return jd;
	}

	public int getLunarMonthStart(int year, int timeZone) {
		int k = (int) ((getJulianDayFloat(31, 12, year) - 2415021.0F) / 29.530588853);
		int off = getNewMoonDay(k, timeZone);
		// Takes the last new moon counted back from 31 December. If the sun is already at or past
		// 270° (sector 9 or more) by then, the month holding that point started one new moon
		// earlier.
		if (getSunSector(off, timeZone) >= 9) {
			off = getNewMoonDay(k - 1, timeZone);
		}
		return off;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.xml_dateinfo);

		Calendar calendar = Calendar.getInstance();
		// Seconds 0..59 divided by 5 give 0..11, so one of the drawables "monthbgr0" to
		// "monthbgr11" is picked.
		int backgroundIndex = calendar.get(Calendar.SECOND) / 5;

		RelativeLayout relativeLayoutMain = (RelativeLayout) findViewById(R.id.layoutMain);

		relativeLayoutMain.setBackgroundDrawable(getResources().getDrawable(
				getResources().getIdentifier("monthbgr" + backgroundIndex, "drawable",
						"com.apps.game.free12.lichvansu")));

		Bundle bundle = getIntent().getExtras();
		// The extras must be present: getExtras() is dereferenced directly, and a missing key
		// reads as 0.
		int idNgay = bundle.getInt("idNgay");
		int idThang = bundle.getInt("idThang");
		int idNam = bundle.getInt("idNam");

		TextView textThuTen = (TextView) findViewById(R.id.textThuTen);
		TextView textNgayDuong = (TextView) findViewById(R.id.textNgayDuong);
		TextView textGioam = (TextView) findViewById(R.id.textGioam);
		TextView textNgayam = (TextView) findViewById(R.id.textNgayam);
		TextView textTenNgayThangNamAm = (TextView) findViewById(R.id.textTenNgayThangNamAm);
		TextView textNgayHoangDao = (TextView) findViewById(R.id.textNgayHoangDao);
		TextView textGiohoangdao = (TextView) findViewById(R.id.textGiohoangdao);
		TextView textTietKhi = (TextView) findViewById(R.id.textTietKhi);

		String thuTen = getWeekdayName(idNam + "-" + idThang + "-" + idNgay);

		textThuTen.setText("" + thuTen);

		textNgayDuong.setText(idNgay + "/" + idThang + "/" + idNam);

		// Time zone offset of 7 hours, also used for the solar term below.
		int[] lunarDate = convertToLunar(idNgay, idThang, idNam, 7);
		textNgayam.setText("Ngày âm: " + lunarDate[0] + "/" + lunarDate[1]
				+ "/" + lunarDate[2]);

		int ngayJulian = toJulianDay(idNgay, idThang, idNam);

		String tenNgayThangNamAm = "Ngày "
				+ getDayCanChi(lunarDate[0], lunarDate[1], lunarDate[2],
						ngayJulian) + ", tháng "
				+ getMonthCanChi(lunarDate[1], lunarDate[2]) + ", năm "
				+ getYearCanChi(lunarDate[2]);
		textTenNgayThangNamAm.setText(tenNgayThangNamAm);

		String hour = "Giờ: " + getHourCanChi(ngayJulian);
		textGioam.setText(hour);

		textNgayHoangDao.setText(""
				+ getLuckyDayNote(idNgay, idThang, idNam, lunarDate[1]));

		textGiohoangdao.setText("Giờ hoàng đạo: " + getHourRanges(ngayJulian));

		textTietKhi.setText("Tiết: " + getSolarTerm(idNgay, idThang, idNam, 7));

	}

	@Override
	public void onBackPressed() {
		// Back goes to DateDetails showing today's date; FLAG_ACTIVITY_CLEAR_TOP drops screens
		// above it when it is already in the back stack.
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);

		Bundle bundle = new Bundle();
		bundle.putInt("idNgay", day);
		bundle.putInt("idThang", month);
		bundle.putInt("idNam", year);
		Intent intent = new Intent(this, DateDetails.class);
		intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		startActivity(intent);

	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float touchEndX=0;
		Bundle bundle = getIntent().getExtras();
		int idNgay = bundle.getInt("idNgay");
		int idThang = bundle.getInt("idThang");
		int idNam = bundle.getInt("idNam");
		int daysInMonth = getDaysInMonth(idThang, idNam);
		
		// Both neighbours are recomputed from the extras on every touch event, although only
		// ACTION_UP uses them.
		int[] previousDate = getPreviousDate(idNgay, idThang, idNam);
		int[] nextDate = getNextDate(idNgay, idThang, idNam, daysInMonth);
		
        switch(event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            touchStartX = event.getX();
            break;
        case MotionEvent.ACTION_UP:
        	touchEndX = event.getX();
            // A swipe right (end x greater than start x) opens the previous day, and a swipe left
            // opens the next day. Equal x values open nothing.
            if(touchStartX < touchEndX) {
            	Bundle bundleR = new Bundle();
        		bundleR.putInt("idNgay", previousDate[0]);
        		bundleR.putInt("idThang", previousDate[1]);
        		bundleR.putInt("idNam", previousDate[2]);
        		Intent intent = new Intent(this, DateInfo.class);
        		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        		intent.putExtras(bundleR);
        		startActivity(intent);
        		
            }
            if(touchStartX > touchEndX) {
            	Bundle bundleL = new Bundle();
        		bundleL.putInt("idNgay", nextDate[0]);
        		bundleL.putInt("idThang", nextDate[1]);
        		bundleL.putInt("idNam", nextDate[2]);
        		Intent intent = new Intent(this, DateInfo.class);
        		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        		intent.putExtras(bundleL);
        		startActivity(intent);
            }
            break;
        }
		// Returning false leaves the event unconsumed.
		return false;
	}
}
