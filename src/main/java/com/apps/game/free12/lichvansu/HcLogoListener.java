/*
 * Opens this app's Play Store page, built from the package name, by starting an ACTION_VIEW intent
 * from the popup menu screen.
 */
package com.apps.game.free12.lichvansu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page; the two share listeners share that address.
 */
class HcLogoListener implements View.OnClickListener {
	final PopupMenu popupMenu;

	HcLogoListener(PopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	/**
	 * The package name alone picks the listing; no other parameters are added.
	 */
	static String storePage(Context context) {
		return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storePage(popupMenu)));
		popupMenu.startActivity(intent);
	}
}
