/*
 * Opens PopupMenu from DateDetails, passing the day, month and year fixed at construction as int
 * extras under idNgay, idThang and idNam.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class DateDetailsToPopupListener implements View.OnClickListener {
	final DateDetails details;
	private final int day;
	private final int month;
	private final int year;

	DateDetailsToPopupListener(DateDetails details, int day, int month, int year) {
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
 
        Intent intent = new Intent(details, PopupMenu.class);
        // If a PopupMenu is already in the task, CLEAR_TOP closes the activities above it rather
        // than pushing another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        details.startActivity(intent);
	}
}
