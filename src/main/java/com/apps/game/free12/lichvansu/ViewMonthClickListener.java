/*
 * Reads the DatePicker's date into DateConvert's fields and opens MonthDetails with day, month and
 * year as extras. The day is passed along even though the toast shows only the month and year.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

class ViewMonthClickListener implements View.OnClickListener {
	final DateConvert dateConvert;
	private final DatePicker picker;

	ViewMonthClickListener(DateConvert dateConvert, DatePicker picker) {
		this.dateConvert = dateConvert;
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		dateConvert.day = picker.getDayOfMonth(); 
		// DatePicker months start at zero, so December comes back as 11 and is stored as 12.
		dateConvert.month = picker.getMonth() + 1; 
		dateConvert.year = picker.getYear();
		
		Bundle bundle = new Bundle();
        bundle.putInt("idNgay", dateConvert.day);
        bundle.putInt("idThang", dateConvert.month);
        bundle.putInt("idNam", dateConvert.year);
        
        // No CLEAR_TOP flag is set, so each click pushes a new MonthDetails on top of DateConvert.
        Intent intent = new Intent(dateConvert, MonthDetails.class);  
        intent.putExtras(bundle);
		
		// The toast reads month/year, for example 12/2015, and is shown before the activity
		// starts.
		Toast.makeText(dateConvert, "Xem tháng: " + dateConvert.month + "/" + dateConvert.year , 
						Toast.LENGTH_SHORT).show();

		dateConvert.startActivity(intent);
	}


}
