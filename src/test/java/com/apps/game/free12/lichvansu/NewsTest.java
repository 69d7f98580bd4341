/*
 * Checks the article list reached from the popup menu's first topic button and the article screen
 * it opens, using the database Main copied.
 */
package com.apps.game.free12.lichvansu;

import static com.apps.game.free12.lichvansu.Screens.assertOpensToday;
import static com.apps.game.free12.lichvansu.Screens.open;
import static com.apps.game.free12.lichvansu.Screens.started;
import static com.apps.game.free12.lichvansu.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	private SubNews list;

	/** From Main's copy of the database, through the popup menu's "Tử vi 2015" button. */
	@Before
	public void openFirstTopic() {
		Screens.start();
		PopupMenu menu = open(PopupMenu.class, 16, 12, 2026);
		menu.findViewById(R.id.btn_tuvi2015).performClick();
		// The topic button's intent, carrying its subid, is what opens the list.
		list = open(SubNews.class, started(menu));
	}

	@Test
	public void listShowsTopicArticlesByOrderWithNameAndPicture() {
		ListView view = list.getListView();
		// Rows must come in exactly this order, each with a name and a loaded picture.
		String[] names = {"Năm Ất Mùi 2015", "Tử vi 2015 tuổi Ngọ", "Tử vi 2015 tuổi Tý"};
		assertEquals(names.length, view.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			View row = view.getAdapter().getView(i, null, view);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.textListName)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.imgListPhoto)).getDrawable());
		}
	}

	@Test
	public void tappingAnArticleOpensItRenderedAsText() {
		ListView view = list.getListView();
		// Tapping row 1 passes the article's id 3 and the topic's subid 1, so the row's position
		// is not the id.
		view.performItemClick(view.getAdapter().getView(1, null, view), 1, 1);
		Intent intent = started(list);
		assertEquals(NewsDetails.class.getName(), intent.getComponent().getClassName());
		assertEquals(3, intent.getIntExtra("id", 0));
		assertEquals(1, intent.getIntExtra("subid", 0));

		// The article screen opens from that intent alone, with no date extras.
		NewsDetails article = open(NewsDetails.class, intent);
		assertEquals("Tử vi 2015 tuổi Ngọ", text(article, R.id.textName));
		assertNotNull(((ImageView) article.findViewById(R.id.imgPhoto)).getDrawable());
		// Compared after trimming, so leading or trailing whitespace in the body does not matter.
		assertEquals("Người tuổi Ngọ có dịp mở rộng công việc, nhưng nên chi tiêu dè dặt.",
				text(article, R.id.textDetails).trim());
	}

	@Test
	public void backOpensTodaysDayScreen() {
		// Back from the list starts today's day screen.
		list.onBackPressed();
		assertOpensToday(DateDetails.class, started(list));
	}
}
