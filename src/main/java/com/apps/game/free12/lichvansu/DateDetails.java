/*
 * Shows one Gregorian date, passed in the starting intent's extras as idNgay, idThang and idNam,
 * together with its lunar date, cyclic day/month/year names, a lucky-day mark, its weekday and a
 * note read from a local SQLite database. onCreate first sizes every layout and text view from a
 * screen-height ratio, then runs the astronomical chain convertSolarToLunar → getNewMoonOfMonth /
 * getLeapMonthOffset → getNewMoonDay and getSunLongitude with a fixed time zone of 7. The cyclic
 * names and the lucky-day table are indexed from the Julian Day Number produced by
 * getJulianDayNumber. A horizontal swipe restarts this same activity for the neighbouring day, and
 * the five bottom buttons hand either the shown date or today's date to listener objects.
 */
package com.apps.game.free12.lichvansu;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The string tables below are the only state shared by the methods; every other value is
 * recomputed from the intent extras on each onCreate and each touch event.
 */
public class DateDetails extends Activity {
	
	/**
	 * Single-precision approximation of π, used to build the degree-to-radian factor dr in
	 * getNewMoonDay and getSunLongitude.
	 */
	private final float pi = 3.141593f;
	
	/**
	 * Ten-entry cycle, indexed modulo 10 by the getCanChi methods.
	 */
	private String[] canNames = {"GIÁP", "ẤT", "BÍNH", "ĐINH", "MẬU", "KỶ", "CANH", "TÂN", "NHÂM", "QUÝ"};
	
	/**
	 * Twelve-entry cycle, indexed modulo 12 by the getCanChi methods; getLuckyDayNote uses the
	 * same (jd + 1) % 12 index as getCanChiDay.
	 */
	private String[] branchNames ={"TÝ", "SỬU", "DẦN", "MÃO", "THÌN", "TỴ", "NGỌ", "MÙI", "THÂN", "DẬU", "TUẤT", "HỢI"};

	private String[] weekdayNames = {"CHỦ NHẬT", "THỨ HAI", "THỨ BA", "THỨ TƯ", "THỨ NĂM", "THỨ SÁU", "THỨ BẢY"};
	
	private String[] solarTermNames = {"Xuân phân", "Thanh minh", "Cốc vũ", "Lập hạ",
											"Tiểu mãn", "Mang chủng", "Hạ chí",
											"Tiểu thử", "Đại thử", "Lập thu",
											"Xử thử", "Bạch lộ", "Thu phân",
											"Hàn lộ", "Sương giáng", "Lập đông",
											"Tiểu tuyết", "Đại tuyết", "Đông chí",
											"Tiểu hàn", "Đại hàn", "Lập xuân",
											"Vũ Thủy", "Kinh trập"};
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be inflated before any findViewById call below, and
        // every view lookup assumes the ids exist in xml_datedetails.
        super.onCreate(savedInstanceState);
        
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.xml_datedetails);
        
        // Scale factor for all pixel sizes, chosen in steps from the raw display height; anything
        // taller than 2560 px keeps the 2560 value of 5.33.
        float screenRatio = 1;
        
        // Today's date, used only by the reload, convert and popup buttons; the shown date comes
        // from the intent extras.
        Calendar c = Calendar.getInstance();
        
        int ngayHienTai = c.get(Calendar.DATE);
        
        int thangHienTai = c.get(Calendar.MONTH) + 1;
        
        int namHienTai = c.get(Calendar.YEAR);
        
        WindowManager w = getWindowManager(); 
        Display d = w.getDefaultDisplay();
        int height = d.getHeight();
        
        // Example: a 1080 px tall display falls in the "<= 1280" band, so screenRatio is 2.67 and
        // the solar day number is sized (int)(80 * 2.67) = 213 px.
        if(height <= 320){
        	screenRatio = 0.67f;
        }else if(height <= 400){
        	screenRatio = 0.83f;
        }else if(height <= 480){
        	screenRatio = 1.00f;
        }else if(height <= 640){
        	screenRatio = 1.33f;
        }else if(height <= 800){
        	screenRatio = 1.67f;
        }else if(height <= 854){
        	screenRatio = 1.78f;
        }else if(height <= 960){
        	screenRatio = 2.00f;
        }else if(height <= 1024){
        	screenRatio = 2.13f;
        }else if(height <= 1280){
        	screenRatio = 2.67f;
        }else if(height <= 1920){
        	screenRatio = 4.00f;
        }else if(height <= 2560){
        	screenRatio = 5.33f;
        }else{
        	screenRatio = 5.33f;
        }
        
        // All sizes are truncated to whole pixels; text sizes are later applied with
        // COMPLEX_UNIT_PX, so they follow screenRatio rather than screen density.
        int kichThuocChuNgay = (int) (80 * screenRatio);
        int kichThuocChuNgayAm = (int) (40 * screenRatio);
        int kichThuocChuThang = (int) (30 * screenRatio);
        int kichThuocChuNam = (int) (20 * screenRatio);
        int kichThuocChuThuTen = (int) (13 * screenRatio);
        
        int kichThuocChuHoangDaoTen = (int) (12 * screenRatio);		
        int kichThuocChuMenuNho = (int) (11 * screenRatio);
        
        int kichThuocMenuX = (int) (48 * screenRatio);
        int kichThuocMenuY = (int) (36 * screenRatio);
        
        int kichThuocLayoutTop = (int) (40 * screenRatio);
        int kichThuocLayoutDuongLich = (int) (20 * screenRatio);
        int kichThuocLayoutXoay = (int) (180 * screenRatio);
        int kichThuocLayoutAmLich = (int) (100 * screenRatio);
        int kichThuocLayoutMenu = (int) (55 * screenRatio);
        
      
        
        RelativeLayout lMain = (RelativeLayout) this.findViewById(R.id.layoutMain);
        
        // Seconds 0..59 are folded into 0..30 (31 becomes 1, 59 becomes 29, 30 stays 30), picking
        // one of the drawables datebgr0..datebgr30 by the current second.
        int secondNow = c.get(Calendar.SECOND);
        
        if(secondNow>30){
        	secondNow = secondNow - 30;
        }
        
        // The drawable is looked up by name at run time, so each datebgrN resource has to exist in
        // the package named here.
        int imgId = DateDetails.this.getResources().getIdentifier("datebgr"+secondNow, "drawable", "com.apps.game.free12.lichvansu");
        Drawable bgrId = DateDetails.this.getResources().getDrawable(imgId);
        lMain.setBackgroundDrawable(bgrId);

        
        // Each band height is written into the view's existing LayoutParams object in place rather
        // than by setting a new one.
        RelativeLayout lTop = (RelativeLayout) this.findViewById(R.id.layoutTop);
        LayoutParams paramTop = lTop.getLayoutParams();
        paramTop.height = kichThuocLayoutTop;
        
        RelativeLayout lDuongLich = (RelativeLayout) this.findViewById(R.id.layoutNgayhoangdao);
        LayoutParams paramDuongLich = lDuongLich.getLayoutParams();
        paramDuongLich.height = kichThuocLayoutDuongLich;
        
        RelativeLayout lXoay = (RelativeLayout) this.findViewById(R.id.layoutNgayduongSo);
        LayoutParams paramXoay = lXoay.getLayoutParams();
        paramXoay.height = kichThuocLayoutXoay;
        
        RelativeLayout lAmLich = (RelativeLayout) this.findViewById(R.id.layoutBottom);
        LayoutParams paramAmLich = lAmLich.getLayoutParams();
        paramAmLich.height = kichThuocLayoutAmLich;
        
        LinearLayout lMenu = (LinearLayout) this.findViewById(R.id.layoutBottomMenu);
        LayoutParams paramMenu = lMenu.getLayoutParams();
        paramMenu.height = kichThuocLayoutMenu;
        
        // Get the message from the intent
        Bundle localBundle = getIntent().getExtras();
        // getInt returns 0 for a missing key, so a caller that omits an extra produces day, month
        // or year 0 in every calculation below.
        int idNgay = localBundle.getInt("idNgay");
        int idThang = localBundle.getInt("idThang");
        int idNam = localBundle.getInt("idNam");
        
        TextView textviewDuongNgay = (TextView) findViewById(R.id.textNgayduongSo);
        textviewDuongNgay.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuNgay);
        
        TextView textviewDuongThang = (TextView) findViewById(R.id.textThangduongTen);
        textviewDuongThang.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuThuTen);
        
        TextView textviewDuongNam = (TextView) findViewById(R.id.textNamduongSo);
        textviewDuongNam.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuNam);
        
        TextView textviewAmNam = (TextView) findViewById(R.id.textNamAmTen);
        textviewAmNam.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuThuTen);
        
        TextView textviewNgayhoangdao = (TextView) findViewById(R.id.textNgayhoangdaoTen);
        textviewNgayhoangdao.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuHoangDaoTen);
        
        TextView textviewThu = (TextView) findViewById(R.id.textThuTen);
        textviewThu.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuNam);
        
        TextView textviewThongbao = (TextView) findViewById(R.id.textThongbao);
        textviewThongbao.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuHoangDaoTen);
        
        TextView textviewGio = (TextView) findViewById(R.id.textGioTen);
        textviewGio.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuHoangDaoTen);
        
        //Ngay am
        TextView textviewAmNgay = (TextView) findViewById(R.id.textNgayAmSo);
        textviewAmNgay.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuNgayAm);
        
        TextView textviewAmNgayTen = (TextView) findViewById(R.id.textNgayAmTen);
        textviewAmNgayTen.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuThuTen);
        
        //Thang am
        TextView textviewAmThang = (TextView) findViewById(R.id.textThangAmSo);
        textviewAmThang.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuThang);
        
        TextView textviewAmThangTen = (TextView) findViewById(R.id.textThangAmTen);
        textviewAmThangTen.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuThuTen);
        
        TextView textviewThangTextOnly = (TextView) findViewById(R.id.textThangTextOnly);
        textviewThangTextOnly.setTextSize(TypedValue.COMPLEX_UNIT_PX, kichThuocChuThuTen);
        
        Typeface myTypeface = Typeface.createFromAsset(getAssets(),"fonts/impact.ttf");
        
        // Built as "yyyy-M-d" without zero padding, e.g. "2024-3-5"; getWeekdayIndex returns 1 for
        // Sunday, which is shown in red.
        int weekdayIndex = getWeekdayIndex(""+idNam+"-"+idThang+"-"+idNgay);
        
        if (weekdayIndex == 1) {
        	textviewDuongNgay.setText(""+idNgay);			
    		textviewDuongNgay.setTypeface(myTypeface);
        	textviewDuongNgay.setTextColor(Color.parseColor("#ff0000")); 
		}else{
			textviewDuongNgay.setText(""+idNgay);
			textviewDuongNgay.setTypeface(myTypeface);
		}
        
        textviewDuongThang.setText("THÁNG "+idThang);
        
        textviewDuongNam.setText(""+idNam);
        textviewDuongNam.setTypeface(myTypeface);
        
        //Tinh ngay am, thang am tai day
        int[] lunarDate = convertSolarToLunar(idNgay, idThang, idNam, 7);
        
        // lunarDate holds {day, month, year, leap flag} from convertSolarToLunar; only the first
        // three entries are displayed.
        textviewAmNgay.setText(""+lunarDate[0]);
        textviewAmNgay.setTypeface(myTypeface);
        
        textviewAmThang.setText(""+lunarDate[1]);
        textviewAmThang.setTypeface(myTypeface);
        
        // The lucky-day mark depends on the lunar month but is indexed by the solar date's Julian
        // Day Number.
        textviewNgayhoangdao.setText(""+getLuckyDayNote(idNgay, idThang, idNam, lunarDate[1]));
        
        textviewAmNam.setText(""+getCanChiYear(lunarDate[2]));
        
        textviewAmThangTen.setText(""+getCanChiMonth(lunarDate[1], lunarDate[2]));
        
        // Example: 1 January 2000 gives 2451545, so getCanChiDay shows canNames[4] + " " +
        // branchNames[6] and getCanChiCycle shows canNames[8] + " " + branchNames[0].
        int julianDayNumber = getJulianDayNumber(idNgay, idThang, idNam);
        
        textviewAmNgayTen.setText(""+getCanChiDay(lunarDate[0], lunarDate[1], lunarDate[2], julianDayNumber));
        
        textviewGio.setText("Giờ: "+getCanChiCycle(julianDayNumber));
        
        
        //open and check sqlite
        SQLiteDatabase mydb = openOrCreateDatabase("lichvansu2015v2.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        
        //Truy van string su kien
        Cursor ketquaSqliteAm = mydb.query("tb_Note where nt_AmDuong=1 and nt_Ngay="+lunarDate[0]+" and nt_Thang="+lunarDate[1], null, null, null, null, null, null);
    	// Notes are matched only on day and month (nt_AmDuong 1 for lunar, 0 for solar), so the
    	// same note appears every year.
    	Cursor ketquaSqliteDuong = mydb.query("tb_Note where nt_AmDuong=0 and nt_Ngay="+idNgay+" and nt_Thang="+idThang, null, null, null, null, null, null);
    	
    	// Quote key is the digits of idThang/2+1 followed by the digits of idNgay; e.g. 12 July
    	// gives "4" + "12" = 412 and 25 December gives "7" + "25" = 725.
    	int truyvanPQ = Integer.parseInt(String.valueOf(idThang/2+1)+String.valueOf(idNgay));
        
        String luuchuoi = "";
        
        // Priority: when both lunar and solar notes exist they are joined on two lines; otherwise
        // whichever exists is used; only when neither exists is tb_Quotes queried, and an
        // unmatched quote leaves the text empty.
        if (ketquaSqliteAm.moveToFirst() && ketquaSqliteDuong.moveToFirst()) {
        	
        	String nt_AmLich = ketquaSqliteAm.getString(ketquaSqliteAm.getColumnIndex("nt_Note"));
        	String nt_DuongLich = ketquaSqliteDuong.getString(ketquaSqliteDuong.getColumnIndex("nt_Note"));
        	
        	luuchuoi = nt_AmLich +"\n"+ nt_DuongLich;
        }else if(ketquaSqliteAm.moveToFirst()){
        	
        	luuchuoi = ketquaSqliteAm.getString(ketquaSqliteAm.getColumnIndex("nt_Note"));
        	
        }else if(ketquaSqliteDuong.moveToFirst()){
        	
        	luuchuoi = ketquaSqliteDuong.getString(ketquaSqliteDuong.getColumnIndex("nt_Note"));
        }
        else{
        	
        	
        	// This cursor exists only on the no-note branch and is closed inside it; the two note
        	// cursors are closed after the branches.
        	Cursor ketquaSqlitePQ = mydb.query("tb_Quotes where qt_Date="+truyvanPQ, null, null, null, null, null, null);
			
			if (ketquaSqlitePQ.moveToFirst()) {        	
	        	luuchuoi = ketquaSqlitePQ.getString(ketquaSqlitePQ.getColumnIndex("qt_Details"));
	        }else{
	        	luuchuoi = "";
	        }
			
			ketquaSqlitePQ.close();
        	
        }
        
        // The regex matches a literal backslash followed by n, and the replacement's escaped
        // newline yields a real line break, so stored "\n" sequences become line breaks.
        String noteText = luuchuoi.replaceAll("\\\\n", "\\\n");
        
        ketquaSqliteAm.close();
        ketquaSqliteDuong.close();
        mydb.close();
        
      //printout everything
        textviewThongbao.setText(noteText);
        
        // Same weekday test as weekdayIndex above: Sunday's name is also painted red.
        textviewThu.setText(""+getWeekdayName(""+idNam+"-"+idThang+"-"+idNgay));
        if (weekdayIndex == 1) {
        	textviewThu.setTextColor(Color.parseColor("#ff0000")); 
        }
        
        //===================================
        ImageButton btnMonth = (ImageButton) findViewById(R.id.btnMonth);
        // Every menu button gets the same scaled width and height; the month and detail buttons
        // carry the displayed date, while reload, convert and popup carry today's date.
        LayoutParams btnMonthParam = btnMonth.getLayoutParams();
        btnMonthParam.width = kichThuocMenuX;
        btnMonthParam.height = kichThuocMenuY;
        btnMonth.setOnClickListener(new DateDetailsToMonthListener(DateDetails.this, idNgay, idThang, idNam));
        
      //===================================
        ImageButton btnDate = (ImageButton) findViewById(R.id.btnDate);
        LayoutParams btnDateParam = btnDate.getLayoutParams();
        btnDateParam.width = kichThuocMenuX;
        btnDateParam.height = kichThuocMenuY;
        btnDate.setOnClickListener(new DateDetailsReloadListener(DateDetails.this, ngayHienTai, thangHienTai, namHienTai));
        
      //===================================
        ImageButton btnChitiet = (ImageButton) findViewById(R.id.btnChitiet);
        LayoutParams btnChitietParam = btnChitiet.getLayoutParams();
        btnChitietParam.width = kichThuocMenuX;
        btnChitietParam.height = kichThuocMenuY;
        btnChitiet.setOnClickListener(new DateDetailsToDateInfoListener(DateDetails.this, idNgay, idThang, idNam));
      //===================================
        ImageButton btnDoingay = (ImageButton) findViewById(R.id.btnDoingay);
        LayoutParams btnDoingayParam = btnDoingay.getLayoutParams();
        btnDoingayParam.width = kichThuocMenuX;
        btnDoingayParam.height = kichThuocMenuY;
        btnDoingay.setOnClickListener(new DateDetailsToConvertListener(DateDetails.this, ngayHienTai, thangHienTai, namHienTai));
        
      //===================================
        ImageButton btnMorong = (ImageButton) findViewById(R.id.btnMorong);
        LayoutParams btnMorongParam = btnMorong.getLayoutParams();
        btnMorongParam.width = kichThuocMenuX;
        btnMorongParam.height = kichThuocMenuY;
        btnMorong.setOnClickListener(new DateDetailsToPopupListener(DateDetails.this, ngayHienTai, thangHienTai, namHienTai));
    
    }
    
    
    /**
     * Any month value other than 2 and the seven listed 31-day months, including out-of-range
     * values such as 0 or 13, yields 30.
     */
    private int getDaysInMonth(int month, int year) {
        if (month == 2) {    // February
            if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))  // leap year in Gregorian calendar
                return 29;
            else
                return 28;
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12)
            return 31;
        else
            return 30;
    }
    
    
    /**
     * Gregorian date to Julian Day Number; 1 January 2000 → 2451545.
     */
    private int getJulianDayNumber(int day, int month, int year) {
        // Integer formula: a is 1 for January and February, so those months count as months 10 and
        // 11 of the previous year starting in March, letting (153*m+2)/5 give the days before
        // month m without a leap-day term.
        int a = (14 - month)/12;
        int y = year+4800-a;
        int m = month + 12*a - 3;
        int jd = day + (153*m+2)/5 + y*365 + y/4 - y/100 + y/400 - 32045;
        return jd;
    }
    
    
    /**
     * The (int) cast binds to (jd - 1) before the * 2 % 10, and the second part is always
     * branchNames[0]; e.g. jd 2451545 gives 2451544 * 2 % 10 = 8.
     */
    private String getCanChiCycle(float jd) {
        return (canNames[(int)(jd-1)*2 % 10])+" "+branchNames[0];
    }
    
    
    /**
     * Example: year 2000 gives canNames[2006 % 10 = 6] and branchNames[2008 % 12 = 4].
     */
    private String getCanChiYear(int year) {
        return (canNames[(year + 6) % 10]) + " " + (branchNames[(year + 8) % 12]);
    }
    
 
    /**
     * Only jd is read; the lunar parameters do not affect the result.
     */
    private String getCanChiDay(int lunarDay, int lunarMonth, int lunarYear,  int jd) {
        return (canNames[(jd + 9) % 10]) + " " + (branchNames[(jd + 1) % 12]);
    }
    
    
    
    /**
     * Example: month 1 of year 2000 gives canNames[(24000 + 1 + 3) % 10 = 4] and branchNames[2].
     */
    private String getCanChiMonth(int month,  int year) {
        return (canNames[(year*12+month+3) % 10]) + " " + (branchNames[(month + 1) % 12]);
    }
    
    
    /**
     * Returns {day, month, year} of the day before; the input is assumed valid, since nothing here
     * checks the day against the month length.
     */
    private int[] getPreviousDate(int idNgay, int idThang, int idNam){
		int previousNgay = 0;
		int previousThang = 0;
		int previousNam = 0;
		
		// Example: 1 March 2024 → 29 February 2024, and 1 January 2024 → 31 December 2023, with
		// the month length taken from getDaysInMonth.
		if(idNgay > 1){
			
			previousNgay = idNgay - 1;
			previousThang = idThang;
			previousNam = idNam; 
			
		}else{
			
			// first day of the month: step back to the last day of the previous month
			previousThang = (idThang > 1)?(idThang-1):12;
			previousNam = (idThang > 1)?idNam:(idNam-1);
			
			previousNgay = (idThang > 1)?getDaysInMonth(idThang-1, idNam):getDaysInMonth(12, idNam-1);
			
		}
		
		
		return new int[]{previousNgay, previousThang, previousNam};
	}
	
	/**
	 * The caller supplies the month length; a day equal to or above it rolls to the 1st of the
	 * next month, e.g. 31 December 2024 → 1 January 2025.
	 */
	private int[] getNextDate(int idNgay, int idThang, int idNam, int totalDayOfMonth){
		int nextNgay = 0;
		int nextThang = 0;
		int nextNam = 0;
		
		if(idNgay < totalDayOfMonth){
			
			nextNgay = idNgay + 1;
			nextThang = idThang;
			nextNam = idNam; 
			
		}else{
			
			nextThang = (idThang < 12)?(idThang+1):1;
			nextNam = (idThang < 12)?idNam:(idNam+1);
			
			nextNgay = 1;
			
		}
		
		
		return new int[]{nextNgay, nextThang, nextNam};
	}
    
    
    /**
     * Lunar months are paired (1/7, 2/8, … 6/12) to share one 12-entry table indexed like the day
     * branch; a month outside 1..12 falls through and returns "".
     */
    private String getLuckyDayNote(int day, int month, int year,  int lunarMonth) {
    	int jd = getJulianDayNumber(day, month, year);
        String luckyNote = "";
    	
    	// The non-short-circuit | works here because both operands are plain comparisons with no
    	// side effects.
    	if(lunarMonth==1 | lunarMonth==7){
    		String[] luckyDays = {"* Ngày hoàng đạo", "* Ngày hoàng đạo", "", "", "", "* Ngày hoàng đạo", "", "* Ngày hoàng đạo", "", "", "", ""};
    		luckyNote = luckyDays[(jd + 1) % 12];
    	}else if (lunarMonth==2 | lunarMonth==8){
    		String[] luckyDays = {"", "", "* Ngày hoàng đạo", "* Ngày hoàng đạo", "", "", "", "* Ngày hoàng đạo", "", "* Ngày hoàng đạo", "", ""};
    		luckyNote = luckyDays[(jd + 1) % 12];
    	}else if (lunarMonth==3 | lunarMonth==9){
    		String[] luckyDays = {"", "", "", "", "* Ngày hoàng đạo", "* Ngày hoàng đạo", "", "", "", "* Ngày hoàng đạo", "", "* Ngày hoàng đạo"};
    		luckyNote = luckyDays[(jd + 1) % 12];
    	}else if (lunarMonth==4 | lunarMonth==10){
    		String[] luckyDays = {"", "* Ngày hoàng đạo", "", "", "", "", "* Ngày hoàng đạo", "* Ngày hoàng đạo", "", "* Ngày hoàng đạo", "", ""};
    		luckyNote = luckyDays[(jd + 1) % 12];
    	}else if (lunarMonth==5 | lunarMonth==11){
    		String[] luckyDays = {"", "* Ngày hoàng đạo", "", "* Ngày hoàng đạo", "", "", "", "", "* Ngày hoàng đạo", "* Ngày hoàng đạo", "", ""};
    		luckyNote = luckyDays[(jd + 1) % 12];
    	}else if (lunarMonth==6 | lunarMonth==12){
    		String[] luckyDays = {"", "", "", "* Ngày hoàng đạo", "", "* Ngày hoàng đạo", "", "", "", "", "* Ngày hoàng đạo", "* Ngày hoàng đạo"};
    		luckyNote = luckyDays[(jd + 1) % 12];
    	}
		return luckyNote;
        
    }
    
    /**
     * Returns 1 for Sunday through 7 for Saturday; the fixed time of day only completes the
     * pattern.
     */
    private int getWeekdayIndex(String date){
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date2 = null;
		try {
			date2 = sdf2.parse(date + " " + "13:45:20");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		System.out.println (date2);
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(date2);
		
		// indexed by DAY_OF_WEEK + 1
		String weekday[] = {"1", "1", "1", "2", "3", "4", "5", "6", "7"};
		
		// DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so the +1 reads indexes 2..8: Sunday → "1",
		// Monday → "2", Saturday → "7"; indexes 0 and 1 are not reached.
		return Integer.valueOf(weekday[cal.get(Calendar.DAY_OF_WEEK)+1]);
	}
    
    /**
     * Same parse and index shift as getWeekdayIndex, but returning the Vietnamese weekday name.
     */
    private String getWeekdayName(String date){
    	SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date2 = null;
		try {
			date2 = sdf2.parse(date + " " + "13:45:20");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		System.out.println (date2);
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(date2);
		
		// indexed by DAY_OF_WEEK + 1
		String weekday[] = {"CHỦ NHẬT", "CHỦ NHẬT", "CHỦ NHẬT", "THỨ HAI", "THỨ BA", "THỨ TƯ", "THỨ NĂM", "THỨ SÁU", "THỨ BẢY"};
		
		// Example: a Wednesday has DAY_OF_WEEK 4, index 5, and gives "THỨ TƯ".
		return weekday[cal.get(Calendar.DAY_OF_WEEK)+1];
    }
    
    
    
    //=======================================Tu day tro xuong la tinh ngay am=================
    
    public float toJulianDay(int dd, int mm, int yy) {
        // Same integer formula as getJulianDayNumber, returned as a float so the lunar routines
        // can mix it with fractional constants.
        int a = (14 - mm) / 12;
        int y = yy+4800-a;
        int m = mm+12*a-3;
        int jd = dd + (153*m+2)/5 + 365*y + y/4 - y/100 + y/400 - 32045;
        // Results below 2299161 are recomputed with the Julian-calendar form, which drops the
        // y/100 and y/400 century terms.
        if (jd < 2299161) {
            jd = dd + (153*m+2)/5 + 365*y + y/4 - 32083;
        }       
        return jd;
    }
    
    /**
     * k is a lunation count; the result is the local day number on which the k-th new moon falls.
     */
    public int getNewMoonDay(float k, int timeZone) {
    	
        float T = (float) (k/1236.85);  //Time in Julian centuries from 1900 January 0.5
        
        float T2 = T * T;
        float T3 = T2 * T;
        
        // Degree-to-radian factor, since Math.sin expects radians while the angle series are in
        // degrees.
        float dr = pi/180;
        
        // The mean new moon grows by 29.53058868 days per lunation; the rest of the method only
        // adds corrections to this value.
        double Jd1 = ((2415020.75933 + 29.53058868*k 	// Mean new moon
	            + 0.0001178*T2           
	            - 0.000000155*T3)
	            + 0.00033*Math.sin((166.56 + 132.87*T - 0.009173*T2)*dr));
        
        float M = (float) (359.2242 + 29.10535608*k - 0.0000333*T2 - 0.00000347*T3); // Sun's mean anomaly
        float Mpr = (float) (306.0253 + 385.81691806*k + 0.0107306*T2 + 0.00001236*T3); // Moon's mean anomaly
        float F = (float) (21.2964 + 390.67050646*k - 0.0016528*T2 - 0.00000239*T3);
        
        // Periodic correction built up term by term from the Sun's anomaly M, the Moon's anomaly
        // Mpr and the angle F; the running float sum is rounded at each step.
        float C1 = (float) ((0.1734 - 0.000393*T)*Math.sin(M*dr)) + (float) (0.0021*Math.sin(2*dr*M));
                C1 = C1 - (float) (0.4068*Math.sin(Mpr*dr)) + (float) (0.0161*Math.sin(dr*2*Mpr));
                C1 = (float) (C1 - 0.0004*Math.sin(dr*3*Mpr));
                C1 = (float) (C1 + 0.0104*Math.sin(dr*2*F) - 0.0051*Math.sin(dr*(M+Mpr)));
                C1 = (float) (C1 - 0.0074*Math.sin(dr*(M-Mpr)) + 0.0004*Math.sin(dr*(2*F+M)));
                C1 = (float) (C1 - 0.0004*Math.sin(dr*(2*F-M)) - 0.0006*Math.sin(dr*(2*F+Mpr)));
                C1 = (float) (C1 + 0.0010*Math.sin(dr*(2*F-Mpr)) + 0.0005*Math.sin(dr*(2*Mpr+M)));
                
        // Two polynomials for the time correction, switched on T, so values far before the epoch
        // use the longer series.
        float deltaT;
        if (T < -11) {
            deltaT = (float) (0.001 + 0.000839*T + 0.0002261*T2 - 0.00000845*T3 - 0.000000081*T*T3);
        } else {
        	deltaT = (float) (-0.000278 + 0.000265*T + 0.000262*T2);
        };
        
        double JdNew = Jd1 + C1 - deltaT;
        
        // Adding 0.5 moves from a noon-based to a midnight-based day count and timeZone/24 shifts
        // to local time before the int cast truncates to a whole day.
        return (int) (JdNew + 0.5 + timeZone/24.0);
    }
    
    
    /**
     * Returns the start of the lunar month that convertSolarToLunar labels month 11 (lunarMonth =
     * diff + 11) for the given year.
     */
    public int getNewMoonOfMonth(int year, int timeZone) {
    	
        // Lunation index of the new moon nearest before 31 December of the year, measured from the
        // same base used in convertSolarToLunar.
        int k = (int)((toJulianDay(31, 12, year) - 2415021f) / 29.530588853);
        int monthStart = getNewMoonDay(k, timeZone);
        // Sector 9 or more means the Sun has reached 270° at that new moon, so the previous
        // lunation is taken instead.
        if (getSunLongitude(monthStart, timeZone) >= 9) {
        	monthStart = getNewMoonDay(k-1, timeZone);
        }
        return monthStart;
    }
    
    /**
     * Returns {lunarDay, lunarMonth, lunarYear, leapFlag}; yy is reused as the working year and
     * may be incremented before lunarYear is derived.
     */
    public int[] convertSolarToLunar(int dd, int mm, int yy, int timeZone ){
        
    	
    	int lunarDay, lunarMonth, lunarYear;
        int lunarLeap;
        float dayNumber = toJulianDay(dd, mm, yy);
        // Approximate lunation count up to the date; the next step checks lunation k+1 and falls
        // back to k if it starts after the date.
        int k = (int)((dayNumber - 2415021.076998695) / 29.530588853);
        int monthStart = getNewMoonDay(k+1, timeZone);
        if (monthStart > dayNumber) {
            monthStart = getNewMoonDay(k, timeZone);
        }
        // a11 and b11 bracket the date with two consecutive month-11 starts: if this year's starts
        // on or after the date's month, the previous year's becomes a11, otherwise the next year's
        // becomes b11 and yy moves forward.
        int a11 = getNewMoonOfMonth(yy, timeZone);
        int b11;
        if (a11 >= monthStart) {
        	b11 = a11;
        	a11 = getNewMoonOfMonth(yy-1, timeZone);
        } else {
        	b11 = getNewMoonOfMonth(yy+1, timeZone);
        	yy = yy+1;
        }
        // Day of the lunar month counted from 1 at the new moon; e.g. a date 4 days after
        // monthStart gives lunarDay 5.
        lunarDay = (int) (dayNumber-monthStart+1);
        // Whole lunations since month 11; dividing by 29 absorbs the half day beyond 29 per month.
        // Example: 59 days gives diff 2, lunarMonth 13, wrapped to 1.
        int diff = (monthStart - a11)/29;
        lunarLeap = 0;
        lunarMonth = diff+11;
        
        // More than 365 days between two month-11 starts means 13 lunations, so one month is a
        // leap month; months at or after its offset shift down by one, and the one equal to it
        // gets the leap flag.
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
        // Months 11 and 12 reached with diff below 4 belong to the lunar year before yy; e.g. diff
        // 0 (month 11) gives yy-1, while diff 2 (month 1) keeps yy.
        if (lunarMonth >= 11 & diff < 4) {
            lunarYear = yy-1;
        } else {
            lunarYear = yy;
        }
        return new int[]{lunarDay, lunarMonth, lunarYear, lunarLeap};
    }
    
    /**
     * Returns which 30° sector (0..11) the Sun's apparent longitude is in at the start of the
     * given local day.
     */
    public int getSunLongitude(float dayNumber, int timeZone) {
    	
        // The time-zone term converts the local day start back to universal time before measuring
        // centuries from the epoch.
        float T = (float) ((dayNumber - 2451545.5f - timeZone/24f) / 36525); // Time in Julian centuries from 2000-01-01 12:00:00 GMT
        float T2 = T*T;
        float dr = (float) (pi/180); //Degree to radian
        float M = 357.5291f + (float) (35999.0503*T) - (float) (0.0001559*T2) - (float) (0.00000048*T*T2); //mean anomaly, degree
        float L0 = 280.46646f + (float) (36000.76983*T) + (float) (0.0003032*T2); //mean longitude, degree
        float DL = (float) ((1.9146 - 0.004817*T - 0.000014*T2)*Math.sin(dr*M));
        DL = (float) (DL + (0.019993 - 0.000101*T)*Math.sin(dr*2*M) + 0.00029*Math.sin(dr*3*M));
        float L = L0 + DL; //true longitude, degree
        float omega = (float) (125.04 - 1934.136 * T);
        L = (float) (L - 0.00569-0.00478 * Math.sin(omega*dr));
        L = L*dr;
        // Reduces L to [0, 2π) with floor, so negative angles wrap upward as well.
        L = (float) (L - pi*2*Math.floor(L/(pi*2))); //Normalize to (0, 2*PI)
        // 6 * L / π equals L divided by 30°; e.g. L = 275° gives 9.17, truncated to sector 9.
        return (int) (6*(L/pi));
        
    }
    
    
    /**
     * Returns, counted from month 11, the offset of the first lunar month whose start and end new
     * moons fall in the same Sun sector.
     */
    public int getLeapMonthOffset(float a11, int timeZone) {
        // The + 0.5 rounds to the nearest lunation index instead of truncating as the other
        // callers do.
        int k = (int) ((a11 - 2415021.076998695) / 29.530588853 + 0.5);
        int last;
        int i = 1; // We start with the month following lunar month 11
        // Walks forward one lunation at a time, comparing each new moon's sector with the previous
        // one's; the loop stops on the first repeat or once i reaches 14.
        int arc = getSunLongitude(getNewMoonDay(k+i, timeZone), timeZone);
        do {
            last = arc;
            i++;
            arc = (getSunLongitude(getNewMoonDay(k+i, timeZone), timeZone));
        } while (arc != last && i < 14);
        
        // i is the later new moon of the repeating pair, so i - 1 is the month that starts at the
        // earlier one; without a repeat this returns 13.
        return i-1;
    }
    
    
    
    //========================================
    
    @Override
	public void onBackPressed() {
	    	// Closes this screen directly; earlier dates opened by swiping were started with
	    	// CLEAR_TOP.
	    	finish();
	 }
    
    /**
     * Written on ACTION_DOWN and read on the following ACTION_UP; nothing else touches it.
     */
    private float touchDownX; // touch down X coordinate
    @Override
	public boolean onTouchEvent(MotionEvent event) {
    	// Neighbouring dates are recomputed from the extras on every touch event, including moves
    	// and downs, even though only ACTION_UP uses them.
    	Bundle localBundle = getIntent().getExtras();
        int idNgay = localBundle.getInt("idNgay");
        int idThang = localBundle.getInt("idThang");
        int idNam = localBundle.getInt("idNam");		
		
		int daysInMonth = getDaysInMonth(idThang, idNam); 
		
		int[] previousDate = getPreviousDate(idNgay, idThang, idNam);
		
		int[] nextDate = getNextDate(idNgay, idThang, idNam, daysInMonth);
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.touchDownX = event.getX();
			break;
	
		case MotionEvent.ACTION_UP:
			float currentX = event.getX();
			// Any horizontal movement counts as a swipe, however small; an unchanged x starts
			// nothing.
			if (this.touchDownX < currentX) {  //Left to right
				
				Bundle bundle = new Bundle();
	            bundle.putInt("idNgay", previousDate[0]);
	            bundle.putInt("idThang", previousDate[1]);
	            bundle.putInt("idNam", previousDate[2]);
	            Intent intentmini = new Intent(DateDetails.this, DateDetails.class);
	            // CLEAR_TOP with this same class removes the existing DateDetails from the back
	            // stack instead of stacking one instance per swipe.
	            intentmini.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            intentmini.putExtras(bundle);
	            startActivity(intentmini);
				
			}		
			
			// A right-to-left swipe shows the next day, wrapping months and years through
			// getNextDate.
			if (this.touchDownX > currentX) {  //Right to left
				
				Bundle bundle = new Bundle();
	            bundle.putInt("idNgay", nextDate[0]);
	            bundle.putInt("idThang", nextDate[1]);
	            bundle.putInt("idNam", nextDate[2]);
	            Intent intentmini = new Intent(DateDetails.this, DateDetails.class);
	            intentmini.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            intentmini.putExtras(bundle);
	            startActivity(intentmini);
			}			
			
			break;
		}
		// Returning false reports the event as not consumed.
		return false;
	}
    


}
