/*
 * On click, wraps the store address from HcLogoListener in the share page's url parameter and
 * starts it as an ACTION_VIEW intent.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens Google's web share page for the app's store page.
 */
class ShareGoogleListener implements View.OnClickListener {
	final PopupMenu popupMenu;

	ShareGoogleListener(PopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	@Override
	public void onClick(View v) {
		// Encoding keeps the address's own ? and = from being read as parameters of the share
		// page.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/share?url="
				+ Uri.encode(HcLogoListener.storePage(popupMenu))));
		popupMenu.startActivity(intent);
	}
}
