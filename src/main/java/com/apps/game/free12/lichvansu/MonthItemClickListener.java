/*
 * When a row of the month list is tapped, this listener opens DateDetails for the CalendarDay at
 * that position in details.dayItems.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class MonthItemClickListener implements AdapterView.OnItemClickListener {
	final MonthDetails details;
			
	MonthItemClickListener(MonthDetails details) {
		this.details = details;
	}
	@Override
	public void onItemClick(AdapterView l, View v, int position, long id) {
		
		// The tapped position indexes details.dayItems directly. Each value goes from an Object to
		// a string to an int, so a null or non-numeric value makes parseInt throw
		// NumberFormatException.
		int day = Integer.parseInt(((CalendarDay)(details.dayItems.get(position))).getDayAsString());		
		int month = Integer.parseInt(((CalendarDay)(details.dayItems.get(position))).getMonthAsString());
		int year = Integer.parseInt(((CalendarDay)(details.dayItems.get(position))).getYearAsString());
		
		Bundle bundle = new Bundle();
		bundle.putInt("idNgay", day);
		bundle.putInt("idThang", month);
		bundle.putInt("idNam", year);
		
		// No CLEAR_TOP flag is set here, so each tap pushes a new DateDetails on top of the stack.
		Intent intent = new Intent(details, DateDetails.class);
		intent.putExtras(bundle);
		details.startActivity(intent);
	}
}
