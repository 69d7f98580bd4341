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
	private float touchStartX;

	private final float pi = 3.141593F;
	private String[] heavenlyStems = { "Giáp", "Ất", "Bính", "Đinh", "Mậu",
			"Kỷ", "Canh", "Tân", "Nhâm", "Qúy" };
	private String[] earthlyBranches = { "Tý", "Sửu", "Dần", "Mão", "Thìn",
			"Tỵ", "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi" };
	private String[] weekdayNames = { "Chủ nhật", "Thứ hai", "Thứ ba",
			"Thứ tư", "Thứ năm", "Thứ sáu", "Thứ bảy" };
	private String[] solarTerms = { 
			"Xuân phân", "Thanh minh", "Cốc vũ", "Lập hạ",
			"Tiểu mãn", "Mang chủng", "Hạ chí", "Tiểu thử", "Đại thử",
			"Lập thu", "Xử thử", "Bạch lộ", "Thu phân", "Hàn lộ", "Sương giáng",
			"Lập đông", "Tiểu tuyết", "Đại tuyết", "Đông chí", "Tiểu hàn",
			"Đại hàn", "Lập xuân", "Vũ Thủy", "Kinh trập" };

	/**
	 * Gives the stem of the Tý hour. The cast truncates before doubling, so day 2451545 gives
	 * stems[(2451544*2) % 10] = Nhâm.
	 */
	private String getHourCanChi(float paramFloat) {
		String str = this.heavenlyStems[(int) (paramFloat - 1.0F) * 2 % 10];
		return str + " " + this.earthlyBranches[0];
	}

	private String getWeekdayName(String paramString) {
		Date localDate1 = null;
		SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			localDate1 = localSimpleDateFormat.parse(paramString + " 13:45:20");
		} catch (ParseException localParseException) {
			localParseException.printStackTrace();
		}
		System.out.println(localDate1);
		Calendar localCalendar = Calendar.getInstance();
		localCalendar.setTime(localDate1);
		String[] arrayOfString = { "Chủ nhật", "Chủ nhật", "Chủ nhật",
				"Thứ hai", "Thứ ba", "Thứ tư", "Thứ năm", "Thứ sáu", "Thứ bảy" };
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). After adding 1 it indexes 2..8, so
		// entries 0 and 1 are padding.
		int i = localCalendar.get(7);
		i += 1;
		return arrayOfString[i];
	}

	/**
	 * Any month number other than 1..12 yields 30. February of 1900 gives 28; February of 2000
	 * gives 29.
	 */
	private int getDaysInMonth(int paramInt1, int paramInt2) {
		int i = 30;
		int j = 28;
		if (paramInt1 == 2) {
			if ((paramInt2 % 4 == 0)
					&& ((paramInt2 % 100 != 0) || (paramInt2 % 400 == 0)))
				j++;
		} else {
			if ((paramInt1 == 12) | (paramInt1 == 1)) {
				j = i;
				j += 1;
			} else {
				if ((paramInt1 == 3) | (paramInt1 == 5) | (paramInt1 == 7)) {
					j = i;
					j += 1;
				} else {
					if ((paramInt1 == 8) | (paramInt1 == 10)) {
						j = i;
						j += 1;
					} else {
						j = i;
					}
				}
			}
		}
		return j;
	}

	/**
	 * January and February count as months 13 and 14 of the previous year, so leap days fall at
	 * the end of the counted year. 1/1/2000 gives 2451545.
	 */
	private int toJulianDay(int paramInt1, int paramInt2, int paramInt3) {
		int i = (14 - paramInt2) / 12;
		int j = paramInt3 + 4800 - i;
		int k = paramInt2 + 12 * i - 3;
		int m = paramInt1 + (153 * k + 2) / 5 + 365 * j + j / 4 - j / 100 + j
				/ 400 - 32045;
		return m;
	}

	/**
	 * 2024 gives stems[2030 % 10] = Giáp and branches[2032 % 12] = Thìn.
	 */
	private String getYearCanChi(int paramInt) {
		String str = this.heavenlyStems[(paramInt + 6) % 10];
		return str + " " + this.earthlyBranches[(paramInt + 8) % 12];
	}

	/**
	 * Only the day number affects the result; 2451545 gives Mậu Ngọ.
	 */
	private String getDayCanChi(int paramInt1, int paramInt2, int paramInt3,
			int paramInt4) {
		String str = this.heavenlyStems[(paramInt4 + 9) % 10];
		return str + " " + this.earthlyBranches[(paramInt4 + 1) % 12];
	}

	/**
	 * Lunar month 1 takes branch Dần. The stem cycles with year*12 + month, so month 1 of 2024 is
	 * Bính Dần.
	 */
	private String getMonthCanChi(int paramInt1, int paramInt2) {
		String str = this.heavenlyStems[(paramInt2 * 12 + paramInt1 + 3) % 10];
		return str + " " + this.earthlyBranches[(paramInt1 + 1) % 12];
	}

	/**
	 * Uses the same longitude series split into 24 sectors of 15 degrees. Index 0 is the March
	 * equinox, matching the order of solarTerms.
	 */
	private String getSolarTerm(int paramInt1, int paramInt2, int paramInt3,
			int paramInt4) {
		int i = (14 - paramInt2) / 12;
		int j = paramInt3 + 4800 - i;
		int k = paramInt2 + 12 * i - 3;
		int m = paramInt1 + (153 * k + 2) / 5 + 365 * j + j / 4 - j / 100 + j
				/ 400 - 32045;
		float f1 = (float) (m - 0.5 - paramInt4 / 24.0);
		float f2 = (float) (f1 - 2451545.0) / 36525.0F;
		float f3 = f2 * f2;
		float f4 = (float) (357.5291 + 35999.0503 * f2 - 0.0001559 * f3
				- 4.8E-7 * f2 * f3);
		float f5 = (float) ((float) ((1.9146 - 0.004817 * f2 - 0.000014 * f3)
				* Math.sin(f4 * 0.017453294F))
				+ (0.019993 - 0.000101 * f2) * Math.sin(2.0F * 0.017453294F * f4)
				+ 0.00029 * Math.sin(3.0F * 0.017453294F * f4));
		f5 += (float) (280.46645 + 36000.76983 * f2 + 0.0003032 * f3);
		f5 = (float) (f5 - 0.00569 - 0.00478 * Math
				.sin((float) (125.04 - 1934.136 * f2) * 0.017453294F));
		f5 *= 0.017453294F;
		// Subtracting whole turns leaves a negative remainder for a negative angle, which the
		// check below corrects.
		f5 -= 6.283186F * (int) (f5 / 6.283186F);
		// Keep the longitude in [0, 2*pi) for dates with a negative longitude
		if (f5 < 0) {
			f5 += 6.283186F;
		}
		int seg = (int) (f5 / pi * 12);
		return solarTerms[seg];
	}

	/**
	 * Day 1 steps back to the last day of the previous month: 1/3/2024 gives 29/2/2024, and
	 * 1/1/2024 gives 31/12/2023.
	 */
	private int[] getPreviousDate(int day, int month, int year) {
		int prevDay;
		int prevMonth;
		int prevYear;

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

		int[] prevDate = {prevDay,prevMonth,prevYear};

		return prevDate;

	}
	
	/**
	 * alert is the month's length. A day at or past it rolls to the 1st of the next month, and
	 * December rolls into January of year + 1.
	 */
	private int[] getNextDate(int day, int month, int year, int alert) {
		int nextDay;
		int nextMonth;
		int nextYear;
		
		if(day < alert) {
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
		
		int[] result = {nextDay, nextMonth, nextYear};
		
		return result;
	}

	/**
	 * Paired lunar months share one table, indexed by the day's branch (jd + 1) % 12 as in
	 * getDayCanChi. Other month numbers give "".
	 */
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

		int dayOfJulianDay = toJulianDay(day, month, year);
		if (((lunarMonthNum == 7) | (lunarMonthNum == 1))) {
			note = day1[(dayOfJulianDay + 1) % 12];
		} else {
			if (((lunarMonthNum == 8) | (lunarMonthNum == 2))) {
				note = day2[(dayOfJulianDay + 1) % 12];
			} else {
				if (((lunarMonthNum == 9) | (lunarMonthNum == 3))) {
					note = day3[(dayOfJulianDay + 1) % 12];
				} else {
					if (((lunarMonthNum == 10) | (lunarMonthNum == 4))) {
						note = day4[(dayOfJulianDay + 1) % 12];
					} else {
						if (((lunarMonthNum == 11) | (lunarMonthNum == 5))) {
							note = day5[(dayOfJulianDay + 1) % 12];
						} else {
							if (((lunarMonthNum == 12) | (lunarMonthNum == 6))) {
								note = day6[(dayOfJulianDay + 1) % 12];
							}
						}
					}
				}
			}
		}
		return note;
	}

	/**
	 * Returns the day number of new moon k, counted in lunations from k = 0 near day 2415021. It
	 * adds periodic terms in the sun's and moon's anomalies and the moon's latitude argument to
	 * the mean lunation.
	 */
	public int getNewMoonDay(float k, int timeZone) {
		float t = (float) (k / 1236.85D);
		float t2 = t * t;
		float t3 = t2 * t;
		float dr = 0.017453294F; // pi / 180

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
		if (t < -11) {
			deltaT = (float) (0.001 + 0.000839 * t + 0.0002261 * t2 - 0.00000845
					* t3 - t * 0.000000081 * t3);
		} else {
			deltaT = (float) (t2 * 0.000262 + (-0.000278 + 0.000265 * t));
		}

		double JdNew = Jd1 + C1 - deltaT;
		return (int) (JdNew + 0.5 + timeZone / 24.0);
	}

	/**
	 * Day branches six apart share one hour list. The default stays only for a negative day
	 * number, whose remainder is negative.
	 */
	public String getHourRanges(int julianDay) {

		String result = "Không rõ";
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

	/**
	 * Returns the lunar date as {day, month, year, leap flag}. A leap flag of 1 marks the repeated
	 * month of a 13-month year.
	 */
	public int[] convertToLunar(int day, int month, int year, int timeZone) {

		float JdDate = getJulianDayFloat(day, month, year);
		// Counts mean synodic months of 29.530588853 days from the new moon near day 2415021. The
		// truncation can land one lunation off.
		int newMoonNearestK = (int) ((JdDate - 2415021.076998695) / 29.530588853);
		// Trying k+1 first and falling back to k gives the latest new moon on or before the date,
		// which is the day the lunar month opens.
		int newMoonK = getNewMoonDay(newMoonNearestK + 1, timeZone);
		if (newMoonK > JdDate) {
			newMoonK = getNewMoonDay(newMoonNearestK, timeZone);
		}

		int LunarMonth11 = getLunarMonthStart(year, timeZone);
		int LunarMonth11NextYear;
		// If this year's month 11 starts on or after the date's month start, the date is counted
		// from last year's month 11.
		if (LunarMonth11 >= newMoonK) {
			LunarMonth11NextYear = LunarMonth11;
			LunarMonth11 = getLunarMonthStart(year - 1, timeZone);
		} else {
			LunarMonth11NextYear = getLunarMonthStart(year + 1, timeZone);
			year = year + 1;
		}

		int lunarDay = (int) (JdDate - newMoonK + 1);
		// Lunations last 29 or 30 days, so dividing by 29 still gives whole months elapsed: 59
		// days gives 2, 383 days gives 13.
		int diff = (int) ((newMoonK - LunarMonth11) / 29);
		int lunarLeap = 0;
		int lunarMonth = diff + 11;

		// Twelve lunations span about 354 days and thirteen about 384. A gap over 365 days between
		// month-11 starts therefore means a leap year.
		if (LunarMonth11NextYear - LunarMonth11 > 365) {
			int leapMonthDiff = getLeapMonthIndex(LunarMonth11, timeZone);
			// Months from the leap index on are numbered one lower. The month at the index repeats
			// its predecessor's number and gets the leap flag.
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
		// Months 11 and 12 at the start of the span belong to the lunar year before the one
		// holding month 1.
		if (lunarMonth >= 11 && diff < 4) {
			year -= 1;
		}
		int[] ret = { lunarDay, lunarMonth, year, lunarLeap };
		return ret;
	}

	/**
	 * Gives the sun's apparent longitude at the given day as a 30-degree sector 0..11, counted
	 * from the March equinox.
	 */
	public int getSunSector(float jd, int timeZone) {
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

		// A longitude of 4.8 radians gives 4.8/pi*6 = 9.
		int sector = (int) (l / pi * 6);
		return sector;
	}

	/**
	 * Returns the offset, counted from month 11, of the first month whose start and the next
	 * month's start fall in the same sun sector, so that month holds no sector change. The scan
	 * stops at offset 13.
	 */
	public int getLeapMonthIndex(float lunarMonth11, int timeZone) {
		int k = (int) ((lunarMonth11 - 2415021.076998695) / 29.530588853 + 0.5);

		int last = 0;
		int i = 1;
		int arc = getSunSector(getNewMoonDay(k + i, timeZone), timeZone);

		while (true) {
			last = arc;
			i++;
			arc = getSunSector(getNewMoonDay(k + i, timeZone), timeZone);
			if ((arc == last) || (i >= 14)) {
				break;
			}
		}

		return i - 1;
	}

	/**
	 * Day numbers below 2299161, the first Gregorian day, are recomputed by the Julian calendar
	 * rule, which has no century correction.
	 */
	public float getJulianDayFloat(int day, int month, int year) {
		int i = (14 - month) / 12;
		int j = year + 4800 - i;
		int k = month + 12 * i - 3;
		float f1 = day + (153 * k + 2) / 5 + 365 * j + j / 4 - j / 100 + j
				/ 400 - 32045.0F;
		if (f1 < 2299161.0F) {
			f1 = day + (153 * k + 2) / 5 + 365 * j + j / 4 - 32083.0F;
		}
		return f1;
	}

	/**
	 * Finds the start of lunar month 11, the lunation holding the winter solstice. It takes the
	 * new moon before 31 December, or the one before that if the sun is already in sector 9 (270
	 * degrees) or later.
	 */
	public int getLunarMonthStart(int year, int timeZone) {
		int k = (int) ((getJulianDayFloat(31, 12, year) - 2415021.0F) / 29.530588853);
		int off = getNewMoonDay(k, timeZone);
		if (getSunSector(off, timeZone) >= 9) {
			off = getNewMoonDay((k - 1), timeZone);
		}
		return off;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.xml_dateinfo);

		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);
		int second = calendar.get(Calendar.SECOND);
		int second2 = second / 5;

		RelativeLayout relativeLayoutMain = (RelativeLayout) findViewById(R.id.layoutMain);

		// second / 5 ranges over 0..11, so monthbgr0 to monthbgr11 must exist. A missing name
		// gives identifier 0, and getDrawable then throws.
		relativeLayoutMain.setBackgroundDrawable(getResources().getDrawable(
				getResources().getIdentifier("monthbgr" + second2, "drawable",
						"com.apps.game.free12.lichvansu")));

		// The launching intent must carry these extras; an absent key reads as 0.
		Bundle bundle = getIntent().getExtras();
		Integer idNgay = Integer.valueOf(bundle.getInt("idNgay"));
		Integer idThang = Integer.valueOf(bundle.getInt("idThang"));
		Integer idNam = Integer.valueOf(bundle.getInt("idNam"));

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

		// The lunar date and the solar term use a fixed offset of 7 hours.
		int[] arrayOfInt = convertToLunar(idNgay, idThang, idNam, 7);
		textNgayam.setText("Ngày âm: " + arrayOfInt[0] + "/" + arrayOfInt[1]
				+ "/" + arrayOfInt[2]);

		int NgayJulian = toJulianDay(idNgay, idThang, idNam);

		String tenNgayThangNamAm = "Ngày "
				+ getDayCanChi(arrayOfInt[0], arrayOfInt[1], arrayOfInt[2],
						NgayJulian) + ", tháng "
				+ getMonthCanChi(arrayOfInt[1], arrayOfInt[2]) + ", năm "
				+ getYearCanChi(arrayOfInt[2]);
		textTenNgayThangNamAm.setText(tenNgayThangNamAm);

		String hour = "Giờ: " + getHourCanChi(NgayJulian);
		textGioam.setText(hour);

		textNgayHoangDao.setText(""
				+ getLuckyDayNote(idNgay, idThang, idNam, arrayOfInt[1]));

		textGiohoangdao.setText("Giờ hoàng đạo: " + getHourRanges(NgayJulian));

		textTietKhi.setText("Tiết: " + getSolarTerm(idNgay, idThang, idNam, 7));

	}

	@Override
	public void onBackPressed() {
		getIntent().getExtras();
		
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);

		Bundle bundle = new Bundle();
		bundle.putInt("idNgay", day);
		bundle.putInt("idThang", month);
		bundle.putInt("idNam", year);
		Intent localIntent = new Intent(this, DateDetails.class);
		localIntent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
		localIntent.putExtras(bundle);
		startActivity(localIntent);

	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float touchEndX=0;
		Bundle bundle = getIntent().getExtras();
		Integer idNgay = Integer.valueOf(bundle.getInt("idNgay"));
		Integer idThang = Integer.valueOf(bundle.getInt("idThang"));
		Integer idNam = Integer.valueOf(bundle.getInt("idNam"));
		int acceptableDay = getDaysInMonth(idThang, idNam);
		
		// Both neighbouring dates are computed on every event, before the action is known.
		int[] previousDate = getPreviousDate(idNgay, idThang, idNam);
		int[] nextDate = getNextDate(idNgay, idThang, idNam, acceptableDay);
		
        switch(event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            // Stored in a field because the down and up actions arrive in separate calls.
            touchStartX = event.getX();
            break;
        case MotionEvent.ACTION_UP:
        	touchEndX = event.getX();
            // A swipe to the right shows the previous day and a swipe to the left the next; equal
            // positions do nothing.
            if(touchStartX < touchEndX) {
            	Bundle bundleR = new Bundle();
        		bundleR.putInt("idNgay", previousDate[0]);
        		bundleR.putInt("idThang", previousDate[1]);
        		bundleR.putInt("idNam", previousDate[2]);
        		Intent localIntent = new Intent(this, DateInfo.class);
        		localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        		localIntent.putExtras(bundleR);
        		startActivity(localIntent);
        		
            }
            if(touchStartX > touchEndX) {
            	Bundle bundleL = new Bundle();
        		bundleL.putInt("idNgay", nextDate[0]);
        		bundleL.putInt("idThang", nextDate[1]);
        		bundleL.putInt("idNam", nextDate[2]);
        		Intent localIntent = new Intent(this, DateInfo.class);
        		localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        		localIntent.putExtras(bundleL);
        		startActivity(localIntent);
            }
            break;
        }
		return false;
	}
}
