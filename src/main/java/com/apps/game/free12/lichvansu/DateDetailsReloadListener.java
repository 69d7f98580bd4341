/*
 * Reopens DateDetails for the day, month and year captured when the listener was built, passing
 * them as int extras under the keys idNgay, idThang and idNam.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class DateDetailsReloadListener implements View.OnClickListener {
	final DateDetails details;
	private final int day;
	private final int month;
	private final int year;

	DateDetailsReloadListener(DateDetails details, int day, int month, int year) {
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
 
        Intent intent = new Intent(details, DateDetails.class);
        // CLEAR_TOP closes any activities stacked above an existing DateDetails, so repeated
        // reloads return to one screen instead of stacking copies.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        details.startActivity(intent);
	}
}
