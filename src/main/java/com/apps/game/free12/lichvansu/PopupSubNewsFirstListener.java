/*
 * Opens SubNews with subid 1. The four PopupSubNews listeners differ only in this number, from 1
 * to 4.
 */
package com.apps.game.free12.lichvansu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PopupSubNewsFirstListener implements View.OnClickListener {
	final PopupMenu popupMenu;

	PopupSubNewsFirstListener(PopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	@Override
	public void onClick(View v) { 
		Bundle bundle = new Bundle();
        bundle.putInt("subid", 1);
 
        Intent intent = new Intent(popupMenu, SubNews.class);
        intent.putExtras(bundle);
        popupMenu.startActivity(intent);		
	}
}
