/*
 * Opens SubNews with subid 3 in its extras. No CLEAR_TOP flag is set, so each tap pushes a new
 * SubNews.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PopupSubNewsThirdListener implements View.OnClickListener {
	final PopupMenu popupMenu;

	PopupSubNewsThirdListener(PopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	@Override
	public void onClick(View v) { 
		Bundle bundle = new Bundle();
        bundle.putInt("subid", 3);
 
        Intent intent = new Intent(popupMenu, SubNews.class);
        intent.putExtras(bundle);
        popupMenu.startActivity(intent);			
	}
}
