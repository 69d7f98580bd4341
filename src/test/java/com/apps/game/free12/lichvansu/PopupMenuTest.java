/*
 * Checks where the popup menu's buttons lead: the four topic buttons start the article list with
 * their subid, and the share and logo buttons start ACTION_VIEW intents for web pages.
 */
package com.apps.game.free12.lichvansu;

import static com.apps.game.free12.lichvansu.Screens.open;
import static com.apps.game.free12.lichvansu.Screens.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupMenuTest {

	/**
	 * The store address for this app's package, matching HcLogoListener.storePage.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.apps.game.free12.lichvansu";
	/**
	 * The same address percent-encoded, as the share pages receive it in their query parameter.
	 */
	private static final String STORE_ENCODED =
			"https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.apps.game.free12.lichvansu";

	@Test
	public void topicButtonsOpenTheirArticleLists() {
		PopupMenu menu = open(PopupMenu.class, 16, 12, 2026);
		int[] buttons = {R.id.btn_tuvi2015, R.id.btn_tuvitrondoi, R.id.btn_12cunghoangdao2015, R.id.btn_12cunghoangdao};
		// Subids follow the topics, not the button order: the second button carries 3 and the
		// third carries 2.
		int[] subids = {1, 3, 2, 4};
		for (int i = 0; i < buttons.length; i++) {
			// Each click's intent is taken off the queue before the next click, so every index is
			// checked against its own intent.
			menu.findViewById(buttons[i]).performClick();
			Intent intent = started(menu);
			assertEquals(SubNews.class.getName(), intent.getComponent().getClassName());
			assertEquals(subids[i], intent.getIntExtra("subid", 0));
		}
	}

	@Test
	public void shareAndLogoButtonsOpenTheirPages() {
		PopupMenu menu = open(PopupMenu.class, 16, 12, 2026);
		int[] buttons = {R.id.btn_share_facebook, R.id.btn_share_google, R.id.btn_hc_logo};
		String[] pages = {"https://www.facebook.com/sharer/sharer.php?u=" + STORE_ENCODED,
				"https://plus.google.com/share?url=" + STORE_ENCODED, STORE};
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			Intent intent = started(menu);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(pages[i], intent.getDataString());
		}
	}
}
