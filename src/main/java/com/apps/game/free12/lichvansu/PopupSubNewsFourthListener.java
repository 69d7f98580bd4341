/*
 * Opens SubNews with subid 4 in its extras. No CLEAR_TOP flag is set, so each tap pushes a new
 * SubNews.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PopupSubNewsFourthListener implements View.OnClickListener {
	final PopupMenu popupMenu;

	PopupSubNewsFourthListener(PopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
        bundle.putInt("subid", 4);
 
        Intent intent = new Intent(popupMenu, SubNews.class);
        intent.putExtras(bundle);
        popupMenu.startActivity(intent);			
	}
}
