package com.apps.game.free12.lichvansu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

/**
 * Date picker opened on the date from extras idNgay, idThang and idNam. "Xem ngày" opens that day,
 * "Xem tháng" its month; the listeners store the picked date in day, month and year.
 */
public class DateConvert extends Activity {

	int day;
	int month;
	int year;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xml_dateconvert);

		Bundle bundle = getIntent().getExtras();
		day = bundle.getInt("idNgay");
		month = bundle.getInt("idThang");
		year = bundle.getInt("idNam");

		// DatePicker months run 0 to 11.
		DatePicker picker = (DatePicker) findViewById(R.id.datePicker);
		picker.updateDate(year, month - 1, day);

		Button btnXemNgay = (Button) findViewById(R.id.btnXemNgay);
		btnXemNgay.setOnClickListener(new ViewDayClickListener(this, picker));

		Button btnXemThang = (Button) findViewById(R.id.btnXemThang);
		btnXemThang.setOnClickListener(new ViewMonthClickListener(this, picker));
	}
}
