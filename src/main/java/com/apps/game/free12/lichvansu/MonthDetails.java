/*
 * Shows one Gregorian month as a grid of solar days, each paired with its lunar date and a star
 * marker, and lets the user swipe to the neighbouring months. loadMonthGrid does the work: for
 * each cell it calls solarToLunar, which chains jdFromDate, getNewMoonDay, getLunarMonthStart,
 * getSunLongitude and getLeapMonthOffset in a fixed UTC+7. getDayStar then picks the cell's marker
 * from the lunar month. The month shown comes from the launching intent's idThang/idNam extras,
 * which onCreate and onTouchEvent both read again. onBackPressed and the buttons use today's date
 * instead.
 */
package com.apps.game.free12.lichvansu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthDetails extends Activity {
	
	private String[] weekdayNames = {"Chủ nhật", "Thứ hai", "Thứ ba", "Thứ tư", "Thứ năm", "Thứ sáu", "Thứ bảy"};
	private String[] canNames = {"Giáp", "Ất", "Bính", "Đinh", "Mậu", "Kỷ", "Canh", "Tân", "Nhâm", "Quý"};
	private String[] chiNames = {"Tý", "Sửu", "Dần", "Mão", "Thìn", "Tỵ", "Ngọ", "Mùi", "Thân","Dậu", "Tuất", "Hợi"};
	private String[] solarTermNames = {"Xuân phân","Thanh minh","Cốc vũ","Lập hạ","Tiểu mãn","Mang chủng,Hạ chí","Tiểu thử","Đại thử","Lập thu","Xử thử","Bạch lộ","Thu phân","Hàn lộ","Sương giáng","Lập đông","Tiểu tuyết","Đại tuyết","Đông chí","Tiểu hàn","Đại hàn","Lập xuân","Vũ Thủy","Kinh trập"};
	/**
	 * Single-precision π used for every degree-to-radian conversion below, so all angles carry
	 * float rounding.
	 */
	private final float pi = 3.141593f;
	/**
	 * X position saved on ACTION_DOWN and compared on the following ACTION_UP to pick the swipe
	 * direction.
	 */
	private float touchStartX;
	
	/**
	 * Grid cells in display order; loadMonthGrid only appends and never clears this list, so it
	 * must run once per instance.
	 */
	List dayItems = new ArrayList();
	CalendarDay selectedDay = null;
	
	DayListAdapter gridAdapter = null;
		
	/**
	 * Returns the weekday of a "yyyy-M-d" string as 1 for Sunday through 7 for Saturday; callers
	 * compare the result with 1 to find Sundays.
	 */
	private int getWeekday(String ngaydl){
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d=null;
			try {
				// The fixed clock time lets a date-only string match the full pattern; parsing and
				// the Calendar below both use the device's default time zone, so the calendar day
				// does not shift.
				d = sdf.parse(ngaydl + " 13:45:20");
			} catch (ParseException e) {
				e.printStackTrace();
			}		
		System.out.println(d);		
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		int dow=cal.get(Calendar.DAY_OF_WEEK);
		String[] str={"1","1","1","2","3","4","5","6","7"};
		// DAY_OF_WEEK already runs 1 = Sunday to 7 = Saturday, and str[dow+1] maps each value to
		// itself, e.g. Monday: dow 2 → str[3] → 2.
		dow=Integer.valueOf(str[dow+1]);
		return dow;
	}
	
	/**
	 * Month length for a 1-based month number; February follows the 4/100/400 leap rule, e.g. 1900
	 * → 28, 2000 → 29. Any number outside 1–12 takes the 30-day branch.
	 */
	private int daysInMonth(int month, int year){
		int numOfDays = 30;
		
		if(month == 2){
			if((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
				numOfDays = 29;
			else
				numOfDays = 28;
		}
		else
		{
			if(month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12)
				numOfDays = 31;
			else
				numOfDays = 30;
		}
		return numOfDays;
	}
	
	/**
	 * Picks the star marker for a solar date from its lunar month sType. The date becomes a
	 * Gregorian Julian day number, and (julianDay + 1) % 12 selects one of 12 slots in a table
	 * shared by months six apart (1 and 7, 2 and 8, …). Example: 1 Jan 2000 gives julianDay
	 * 2451545 and slot 6, which is "" for months 1/7 and "*" for months 4/10. An sType outside
	 * 1–12 returns "".
	 */
	private String getDayStar(int d, int m, int y, int sType){
		String sStar = "";
		int months, years, julianDay;
		months =  (14 - m) / 12; 
		years = y + 4800 - months; 
		// Shifts the count so March is month 0 and January/February are months 10/11 of the year
		// before (years was already lowered); the leap day then falls at the end of a counted
		// year.
		m += 12*months - 3;
		julianDay = d + (153*m + 2)/5 + 365*years + years/4 - years/100 + years/400 - 32045;
		
		boolean g1 = sType == 7 || sType == 1;

		boolean g2 = sType == 8 || sType == 2; 

		boolean g3 = sType == 9 || sType == 3; 

		boolean g4 = sType == 10 || sType == 4; 

		boolean g5 = sType == 11 || sType == 5; 

		boolean g6 = sType == 12 || sType == 6; 
		
		if(g1) {sStar =(new String[]{"*", "*", "", "", "", "*", "", "*", "", "", "",""})[(julianDay + 1) % 12];}
		if(g2) {sStar =(new String[]{"", "", "*", "*", "", "", "", "*", "", "*", "",""})[(julianDay + 1) % 12];}

		if(g3) {sStar =(new String[]{"", "", "", "", "*", "*", "", "", "", "*", "","*"})[(julianDay + 1) % 12];}

		if(g4) {sStar =(new String[]{"", "*", "", "", "", "", "*", "*", "", "*", "",""})[(julianDay + 1) % 12];}
		if(g5) {sStar =(new String[]{"", "*", "", "*", "", "", "", "", "*", "*", "",""})[(julianDay + 1) % 12];}

		if(g6) {sStar =(new String[]{"", "", "", "*", "", "*", "", "", "", "", "*","*"})[(julianDay + 1) % 12];}

		return sStar;
	}
	
	/**
	 * Returns {month, year} of the month before, wrapping January to December of the previous
	 * year, e.g. (1, 2015) → {12, 2014}.
	 */
	private int[] getPreviousMonth(int month, int year){
		int[] tmp = {1, 1};
		tmp[0] = (month > 1) ? month - 1 : 12;
		tmp[1] = (month > 1) ? year : year - 1;
		return tmp;
	}
	
	/**
	 * Returns {month, year} of the month after, wrapping December to January, e.g. (12, 2015) →
	 * {1, 2016}.
	 */
	private int[] getNextMonth(int month, int year){
		int[] tmp = {1, 1};
		tmp[0] = (month < 12) ? month + 1 : 1;
		tmp[1] = (month < 12) ? year : year + 1;
		return tmp;
	}
	
	/**
	 * Julian day number computed with truncating integer arithmetic and then stored in a float,
	 * which holds whole numbers of this size exactly. A result below 2299161 means a date before
	 * the Gregorian switch, so it is recomputed with the Julian-calendar formula, which drops the
	 * century corrections.
	 */
	public float jdFromDate(int dd, int mm, int yy) {
		int a, y, m;
		float jd;
		a = (14 - mm) / 12;
		y = yy + 4800 - a;
		m = mm + 12 * a - 3;
		jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400
				- 32045;
		if (jd < 2299161) {
			jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083;
		}
		return jd;
	}

	/**
	 * Returns the local day number of the k-th new moon counted from an epoch near the start of
	 * 1900. T expresses k in centuries at 1236.85 lunations each. Jd1 is the mean new moon; C1
	 * adds periodic corrections from the Sun's and Moon's anomalies and the Moon's argument of
	 * latitude. deltat is subtracted, and its formula changes when T < -11.
	 */
	public int getNewMoonDay(float k, int timeZone) {
		float M, Mpr, F, C1, T, T2, T3, dr, deltat;
		double Jd1, JdNew;
		T = (float) (k / 1236.85);
		T2 = T * T;
		T3 = T2 * T;
		dr = pi / 180;
		Jd1 = (2415020.75933 + 29.53058868 * k + 0.0001178 * T2 - 0.000000155 * T3);
		Jd1 = (Jd1 + 0.00033 * Math.sin((166.56 + 132.87 * T - 0.009173 * T2) * dr)); // Mean
																								// new
																								// moon

		M = (float) (359.2242 + 29.10535608 * k - 0.0000333 * T2 - 0.00000347 * T3); // Sun's
																						// mean
																						// anomaly
		Mpr = (float) (306.0253 + 385.81691806 * k + 0.0107306 * T2 + 0.00001236 * T3); // Moon's
																						// mean
																						// anomaly
		F = (float) (21.2964 + 390.67050646 * k - 0.0016528 * T2 - 0.00000239 * T3); // Moon's
																						// argument
																						// of
																						// latitude
		
		C1 = (float) ((0.1734 - 0.000393 * T) * Math.sin(M * dr)) + (float) (0.0021
				* Math.sin(2 * dr * M));
		C1 = C1 - (float) (0.4068 * Math.sin(Mpr * dr)) + (float) (0.0161 * Math.sin(2 * dr * Mpr));
		C1 = (float) (C1 - 0.0004 * Math.sin(3 * dr * Mpr));
		C1 = (float) (C1 + 0.0104 * Math.sin(2 * dr * F) - 0.0051 * Math.sin((M + Mpr) * dr));
		C1 = (float) (C1 - 0.0074 * Math.sin((M - Mpr) * dr)
				+ 0.0004 * Math.sin((2 * F + M) * dr));
		
		C1 = (float) (C1 - 0.0004 * Math.sin((2 * F - M) * dr)
				- 0.0006 * Math.sin((2 * F + Mpr) * dr));
		C1 = (float) (C1 + 0.0010 * Math.sin((2 * F - Mpr) * dr)
				+ 0.0005 * Math.sin((2 * Mpr + M) * dr));
		
		if (T < -11) {
			deltat = (float) (0.001 + 0.000839 * T + 0.0002261 * T2 - 0.00000845
					* T3 - 0.000000081 * T * T3);
		} else {
			deltat = (float) (-0.000278 + 0.000265 * T + 0.000262 * T2);
		}
		JdNew = Jd1 + C1 - deltat;

		// Adding 0.5 plus timeZone/24 before truncating turns the instant into the local civil
		// day; for UTC+7 that adds about 0.2917 days.
		return (int) (JdNew + 0.5 + timeZone / 24.0);
	}

	/**
	 * Returns the local day number of the new moon that starts lunar month 11 for year yy,
	 * measured from 31 Dec. If the Sun is already in sector 9 or later (270° or more) at that new
	 * moon, the month began after the solstice, so the new moon one lunation earlier is returned.
	 */
	public int getLunarMonthStart(int yy,int timeZone) {
		
		
		float off = jdFromDate(31, 12, yy) - 2415021;
		
		int k = (int) (off / 29.530588853);
		
		int nm = getNewMoonDay(k,timeZone);
		
		int sunLong = getSunLongitude(nm,timeZone); // sun longitude at local
													// midnight
		if (sunLong >=9) {
			nm = getNewMoonDay(k - 1,timeZone);
		}
		
		
		return nm;
	}

	/**
	 * Fills dayItems with trailing days of the previous month followed by every day of the
	 * requested month, then binds them to gridView1. Rows start on Sunday: if the 1st falls on
	 * weekday w (1 = Sunday), w − 1 earlier days are added. For example, w = 4 after a 30-day
	 * month adds days 28, 29 and 30. No cells follow the last day. Must run after setContentView,
	 * since it looks up gridView1.
	 */
	public void loadMonthGrid() {

		Bundle bundle = getIntent().getExtras();
		int timeZone = 7;
		int dd = bundle.getInt("idNgay");
		int mm = bundle.getInt("idThang");
		int yy = bundle.getInt("idNam");

		int[] previousMonth = getPreviousMonth(mm, yy);
		int preMonth = previousMonth[0];
		int preMonthYear = previousMonth[1];
		int totalDaysOfPreMonth = daysInMonth(preMonth, preMonthYear);
		int weekday = getWeekday(yy + "-" + mm + "-1");

		//First column of the month row: previous month days
		if (weekday > 1) {

			for (int d = (totalDaysOfPreMonth - weekday + 2); d <= totalDaysOfPreMonth; d++) {

				CalendarDay dayItem = new CalendarDay();
				dayItem.setDay(d);

				int[] arr = solarToLunar(d, preMonth, preMonthYear, timeZone);

				dayItem.setLunarText("" + arr[0]);
				dayItem.setMonth(preMonth);
				dayItem.setYear(preMonthYear);
				dayItem.setNote(getDayStar(d, preMonth, preMonthYear, arr[1]));

				boolean isSunday = getWeekday(preMonthYear + "-" + preMonth + "-" + d) == 1;
				if (isSunday) {
					// Previous-month cells show only the lunar day number and use paler colours: a
					// lighter red for Sundays and grey for the rest.
					dayItem.setSolarColor("#ff4c4c");
				} else {
					dayItem.setSolarColor("#a9a9a9");
				}

				dayItem.setNoteColor("#a9a9a9");
				dayItems.add(dayItem);
			}

		}

		int numOfDays = daysInMonth(mm, yy);

		for (int d = 1; d <= numOfDays; d++) {

			CalendarDay dayItem = new CalendarDay();
			dayItem.setDay(d);

			int[] arr = solarToLunar(d, mm, yy, timeZone);

			// The lunar month is added as "day/month" on the grid month's first day and on every
			// lunar day 1, e.g. "1/2". The leap flag arr[3] is not shown.
			if (d == 1 || arr[0] == 1) {
				dayItem.setLunarText(arr[0] + "/" + arr[1]);
			} else
				dayItem.setLunarText(arr[0] + "");
			dayItem.setMonth(mm);
			dayItem.setYear(yy);
			// arr[1] is always 1–12, so a leap month uses the same star table as the month it
			// repeats.
			dayItem.setNote(getDayStar(d, mm, yy, arr[1]));
			boolean isSunday = getWeekday(yy + "-" + mm + "-" + d) == 1;

			if (isSunday) {
				dayItem.setSolarColor("#ff0000");
			} else
				dayItem.setSolarColor("#000000");

			dayItem.setNoteColor("#000000");

			dayItems.add(dayItem);
		}

		gridAdapter = new DayListAdapter(this, R.layout.xml_monthdetails_grid_content, dayItems);

		GridView gridView1 = (GridView) findViewById(R.id.gridView1);
		gridView1.setAdapter(gridAdapter);
		gridAdapter.notifyDataSetChanged();
		gridView1.setOnItemClickListener(new MonthItemClickListener(this));
	}

	/**
	 * Converts a solar date to {lunarDay, lunarMonth, lunarYear, leap 0/1}. It finds the new moon
	 * that starts the date's lunar month, then the month-11 starts a11 and b11 that bracket it,
	 * and counts months from a11. A gap b11 − a11 over 365 days means 13 lunar months, so one of
	 * them is leap and the months from it onward are numbered one lower.
	 */
	public int[] solarToLunar(int dd, int mm, int yy, int timeZone) {
		int k, monthStart, a11, b11, lunarDay, lunarMonth, lunarYear, lunarLeap;
		float dayNumber;
		dayNumber = jdFromDate(dd, mm, yy);
		// k estimates the lunations elapsed since the epoch. New moon k+1 is tried first and k is
		// used if k+1 falls after the date, so monthStart is the last new moon on or before
		// dayNumber.
		k = (int) ((dayNumber - 2415021.076998695) / 29.530588853);
		monthStart = getNewMoonDay(k + 1, timeZone);
		if (monthStart > dayNumber) {
			monthStart = getNewMoonDay(k, timeZone);
		}
		a11 = getLunarMonthStart(yy, timeZone);
		b11 = a11;
		// If this year's month-11 start is on or after monthStart, the date lies before it, so the
		// bracket is last year's a11 to this year's b11; otherwise it is this year's to next
		// year's. lunarYear is provisional here.
		if (a11 >= monthStart) {
			lunarYear = yy;
			a11 = getLunarMonthStart(yy - 1, timeZone);
		} else {
			lunarYear = yy + 1;
			b11 = getLunarMonthStart(yy + 1, timeZone);
		}

		lunarDay = (int) (dayNumber - monthStart + 1);
		// Each lunation is 29–30 days, so dividing by 29 counts whole months since a11; e.g. 89
		// days → 3 → month 14, wrapped below to 2.
		int diff = (int) ((monthStart - a11) / 29);

		lunarLeap = 0;
		lunarMonth = diff + 11;

		if (b11 - a11 > 365) {
			int leapMonthDiff = getLeapMonthOffset(a11, timeZone);
			if (diff >= leapMonthDiff) {
				lunarMonth = diff + 10;
				if (diff == leapMonthDiff) {
					lunarLeap = 1;
				}
			}
		}

		if (lunarMonth > 12) {
			lunarMonth = lunarMonth - 12;
		}

		// Months 11 and 12 reached within four lunations of a11 belong to the lunar year that
		// began before a11. For example, diff 1 gives month 12, and a provisional yy + 1 becomes
		// yy.
		if (lunarMonth >= 11 && diff < 4) {
			lunarYear -= 1;
		}

		return new int[] { lunarDay, lunarMonth, lunarYear, lunarLeap };
	}

	/**
	 * Returns the Sun's longitude at the start of local day dayNumber as a 30° sector from 0 to
	 * 11. It is built from the mean anomaly M, the mean longitude L0 and the centre correction DL.
	 * Example: 275° → 4.80 rad → 4.80 / π × 6 ≈ 9.17 → sector 9.
	 */
	public int getSunLongitude(float dayNumber, int timeZone) {
		float T, T2, dr, M, L0, DL, L; /* Mean anomaly, mean longitude */
		T = (dayNumber - 2451545.5f - timeZone / 24f) / 36525f; /* Time in Julian centuries from 2000-01-01 12:00:00 GMT */
		T2 = T * T;
		dr = pi / 180; /* degree to radian */
		M = 357.52910f + (float) (35999.05030 * T) - (float) (0.0001559 * T2) - (float) (0.00000048 * T * T2);/*
																						 * mean
																						 * anomaly
																						 * ,
																						 * degree
																						 */
		L0 = 280.46645f + (float) (36000.76983 * T) + (float) (0.0003032 * T2); /*
																		 * mean longitude
																		 * , degree
																		 */
		DL = (float) ((1.914600 - 0.004817 * T - 0.000014 * T2) * Math.sin(dr * M));
		DL = (float) (DL + (0.019993 - 0.000101 * T) * Math.sin(dr * 2 * M) + 0.000290 * Math.sin(dr * 3 * M));
		L = L0 + DL; /* true longitude, degree */
		L = (float) (L - 0.00569 - 0.00478 * Math.sin((float) (125.04 - 1934.136 * T) * dr)); // apparent longitude, degree
		L = L * dr;
		// Removing whole turns keeps L in [0, 2π) even for negative T, so the sector stays within
		// 0–11.
		L = (float) (L - pi * 2 * Math.floor(L / (pi * 2))); /* Normalize to (0, 2*PI) */
		return (int) (L / pi * 6);
	}

	/**
	 * Returns which lunation after month 11 is the leap month: the first whose start falls in the
	 * same sun sector as the next month's start. k rounds a11 to its lunation index, and the loop
	 * compares sectors of new moons k+1, k+2, … in turn; e.g. sectors 10 and 10 at k+1 and k+2
	 * return 1. The loop stops at i = 14, so the result is at most 13.
	 */
	public int getLeapMonthOffset(float a11, int timeZone) {
		int k = (int) (((a11 - 2415021.076998695) / 29.530588853) + 0.5);
		int last = 0;
		int i = 1; // We start with the month following lunar month 11
		int arc = getSunLongitude(getNewMoonDay(k + i, timeZone), timeZone);
		do {
			last = arc;
			i++;
			arc = getSunLongitude(getNewMoonDay(k + i, timeZone), timeZone);
		} while (arc != last && i < 14);
		return i - 1;
	}

	/**
	 * super is not called, so Back never simply finishes this screen; it opens DateDetails for
	 * today's date with CLEAR_TOP.
	 */
	@Override
	public void onBackPressed() {

		Calendar c = Calendar.getInstance();
		int dd = c.get(Calendar.DAY_OF_MONTH);
		int mm = c.get(Calendar.MONTH) + 1;
		int yy = c.get(Calendar.YEAR);

		Bundle bundle = new Bundle();
		bundle.putInt("idNgay", dd);
		bundle.putInt("idThang", mm);
		bundle.putInt("idNam", yy);

		Intent myIntent = new Intent(MonthDetails.this, DateDetails.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		myIntent.putExtras(bundle);
		startActivity(myIntent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xml_monthdetails);
		
		loadMonthGrid();
						
        Calendar c = Calendar.getInstance();
        int dd = c.get(Calendar.DAY_OF_MONTH);  
        int mm = c.get(Calendar.MONTH) + 1;
        int yy = c.get(Calendar.YEAR);
		
		// Seconds 0–59 divided by 5 give 0–11, so the current second picks one of the drawables
		// monthbgr0 to monthbgr11.
		int backgroundIndex = c.get(Calendar.SECOND) / 5;
		Drawable background = getResources().getDrawable(getResources().getIdentifier("monthbgr"+backgroundIndex, "drawable", "com.apps.game.free12.lichvansu"));
		RelativeLayout rLayout = (RelativeLayout)findViewById(R.id.layoutMain);				
		rLayout.setBackgroundDrawable(background);
		
		// The title shows the month from the extras, while every button below is given today's
		// date from c.
		Bundle bundle = getIntent().getExtras();
		int month = bundle.getInt("idThang");
		int year = bundle.getInt("idNam");
		
		TextView textThangNam = (TextView) findViewById(R.id.textThangNam);
		textThangNam.setText("Tháng " + month + "/" + year);
		
		ImageButton mRefreshBtn = (ImageButton) findViewById(R.id.btnMonth);
		mRefreshBtn.setOnClickListener(new MonthDetailsReloadListener(this, dd, mm, yy));
		
		
		ImageButton mBtnDate = (ImageButton) findViewById(R.id.btnDate);
		mBtnDate.setOnClickListener(new MonthDetailsToDateDetailsListener(this, dd, mm, yy));
		
		ImageButton mBtnChitiet = (ImageButton) findViewById(R.id.btnChitiet);
		mBtnChitiet.setOnClickListener(new MonthDetailsToDateInfoListener(this, dd, mm, yy));

		ImageButton mBtnDoingay = (ImageButton) findViewById(R.id.btnDoingay);
		mBtnDoingay.setOnClickListener(new MonthDetailsToConvertListener(this, dd, mm, yy));
		
		ImageButton mBtnMoRong = (ImageButton) findViewById(R.id.btnMorong);
		mBtnMoRong.setOnClickListener(new MonthDetailsToPopupListener(this, dd, mm, yy));
		
	}
	
	/**
	 * Any horizontal movement between down and up counts as a swipe: left-to-right opens the
	 * previous month, right-to-left the next, both keeping idNgay. Equal X positions do nothing.
	 * Returning false reports the event as not consumed.
	 */
	@Override
	public boolean onTouchEvent (MotionEvent ev) {
		Bundle bundle = getIntent().getExtras();
		int day = bundle.getInt("idNgay");
		int mm = bundle.getInt("idThang");
		int yy = bundle.getInt("idNam");
		
		int[] previousMonth = getPreviousMonth(mm, yy);
		int preMonth = previousMonth[0];
		int preMonthYear = previousMonth[1];

		int[] nextMonth = getNextMonth(mm, yy);
		int followingMonth = nextMonth[0];
		int followingMonthYear = nextMonth[1];
		
	    switch (ev.getAction()) {
	        case MotionEvent.ACTION_DOWN: {
	            touchStartX = ev.getX();
	            break;	        
	        }	
	        
	        case MotionEvent.ACTION_UP: {
	            float currentX = ev.getX();
	            // Handling left to right screen swipe.	            
	            if (touchStartX < currentX) {
	                Bundle b = new Bundle();	
	        		b.putInt("idNgay", day);
	        		b.putInt("idThang", preMonth);
	        		b.putInt("idNam", preMonthYear);
	        				

	        		Intent myIntent = new Intent(MonthDetails.this, MonthDetails.class);
	        		// CLEAR_TOP clears any activities above an existing MonthDetails in the task,
	        		// so repeated swipes do not stack screens.
	        		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        		myIntent.putExtras(b);
	        		startActivity(myIntent);

	        		break;
	            }
	            
	            // Handling right to left screen swipe.
	            if (touchStartX > currentX) {
	                Bundle b = new Bundle();	
	        		b.putInt("idNgay", day);
	        		b.putInt("idThang", followingMonth);
	        		b.putInt("idNam", followingMonthYear);

	        		Intent myIntent = new Intent(MonthDetails.this, MonthDetails.class);
	        		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        		myIntent.putExtras(b);
	        		startActivity(myIntent);

	        		break;	            
	            }
	            	            
	            break;	        
	        }		        
	    }

	    return false;
	}

}
