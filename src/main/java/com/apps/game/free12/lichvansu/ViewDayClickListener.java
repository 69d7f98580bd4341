/*
 * Reads the date chosen in the DatePicker, stores it in DateConvert's day, month and year fields,
 * shows it in a toast and then opens DateDetails with it as extras.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

class ViewDayClickListener implements View.OnClickListener {
	final DateConvert dateConvert;
	private final DatePicker picker;

	ViewDayClickListener(DateConvert dateConvert, DatePicker picker) {
		this.dateConvert = dateConvert;
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		// The values are written back to dateConvert's fields, so they stay on the activity after
		// the click and are not held only here.
		dateConvert.day = picker.getDayOfMonth(); 
		// DatePicker counts months from zero, so March comes back as 2 and is stored as 3.
		dateConvert.month = picker.getMonth() + 1; 
		dateConvert.year = picker.getYear();
		
		Bundle bundle = new Bundle();
        bundle.putInt("idNgay", dateConvert.day);
        bundle.putInt("idThang", dateConvert.month);
        bundle.putInt("idNam", dateConvert.year);
 
        Intent intent = new Intent(dateConvert, DateDetails.class);
        intent.putExtras(bundle);
		
		// The toast shows day/month/year, for example 5/3/2015, before the new screen starts.
		Toast.makeText(dateConvert, "Xem ngày: " + dateConvert.day + "/" + dateConvert.month + "/" + dateConvert.year, 
				Toast.LENGTH_SHORT).show();
		
		dateConvert.startActivity(intent);
	}		

}
