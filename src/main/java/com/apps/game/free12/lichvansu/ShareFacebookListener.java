/*
 * On click, wraps the store address from HcLogoListener in the sharer's u parameter and starts it
 * as an ACTION_VIEW intent.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens Facebook's web share page for the app's store page.
 */
class ShareFacebookListener implements View.OnClickListener {
	final PopupMenu popupMenu;

	ShareFacebookListener(PopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	@Override
	public void onClick(View v) {
		// Encoding keeps the address's own ? and = from being read as parameters of the sharer
		// page.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u="
				+ Uri.encode(HcLogoListener.storePage(popupMenu))));
		popupMenu.startActivity(intent);
	}
}
