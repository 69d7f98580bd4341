/*
 * Opens DateDetails for Main's day, month and year fields, read when run executes rather than when
 * the runnable is built.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;

class MainToDateDetailsRunnable implements Runnable {
	final Main main;

	MainToDateDetailsRunnable(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		Bundle bundle = new Bundle();
		bundle.putInt("idNgay", main.day);
		bundle.putInt("idThang", main.month);
		bundle.putInt("idNam", main.year);

		Intent intent = new Intent(main, DateDetails.class);
		intent.putExtras(bundle);
		main.startActivity(intent);
		// Finishing Main takes it off the back stack, so pressing back does not return to it.
		main.finish();
	}
}
