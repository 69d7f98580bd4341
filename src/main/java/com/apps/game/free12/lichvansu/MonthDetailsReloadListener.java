/*
 * Reopens MonthDetails for the day, month and year captured at construction, passing them as int
 * extras under idNgay, idThang and idNam.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MonthDetailsReloadListener implements View.OnClickListener {
	final MonthDetails details;
	private final int day;
	private final int month;
	private final int year;

	MonthDetailsReloadListener(MonthDetails details, int day, int month, int year) {
		this.details = details;
		this.day = day;
		this.month = month;
		this.year = year;
	}

	@Override
	public void onClick(View v) { 
		Bundle bundle = new Bundle();
        bundle.putInt("idNgay", day);
        bundle.putInt("idThang", month);
        bundle.putInt("idNam", year);
 
        Intent intent = new Intent(details, MonthDetails.class);
        // CLEAR_TOP closes any activities stacked above an existing MonthDetails, so reloading
        // does not pile up copies of the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        details.startActivity(intent);
	}
}
