/*
 * Lists the news items of one subcategory and opens the chosen one. onCreate reads the "subid"
 * extra, and loadNews fills newsList from tb_News in n_Order order and binds it through
 * NameImageAdapter. onListItemClick maps the tapped position back to newsList and sends that row's
 * n_Id and the subid to NewsDetails. Back opens DateDetails for today's date.
 */
package com.apps.game.free12.lichvansu;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SubNews extends ListActivity {
	
	private int subId;
	List newsList = new ArrayList();	
	
	/**
	 * Appends to newsList without clearing it, so it runs once, from onCreate.
	 */
	public void loadNews() {		
        SQLiteDatabase db = this.openOrCreateDatabase("lichvansu2015v2.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        if (db != null) {        	
        	String sql = "select n_Id, n_SubId, n_Name, n_Photo from tb_News where n_SubID=" + subId + " order by n_Order ASC";
			Cursor c = db.rawQuery(sql, null);		
			
			// Rows are added in cursor order, so positions in newsList match positions in the list
			// view.
			c.moveToFirst();
			while (!c.isAfterLast()) {				
				// CalendarDay is used as a holder: day = n_Id, month = n_Name, year =
				// n_Photo. Column 1 (n_SubId) is not kept.
				CalendarDay calendarDay = new CalendarDay();
				
	            // n_Id is read as text and stored as the day; onListItemClick turns it back into
	            // an int with Integer.parseInt.
	            calendarDay.setDay(c.getString(0));
	            calendarDay.setMonth(c.getString(2));
	            calendarDay.setYear(c.getString(3));

		    	newsList.add(calendarDay);
				c.moveToNext();				
			} 		
	        c.close(); 	        
	        NameImageAdapter adapter = new NameImageAdapter(this, R.layout.xml_subnews_list_content, newsList);
	        setListAdapter(adapter);
	        adapter.notifyDataSetChanged();
	        
	        db.close();
		}         	
	}	

	@Override
	public void onBackPressed() {

		// As in the month view, Back skips super and opens DateDetails for today's date with
		// CLEAR_TOP.
		Calendar c = Calendar.getInstance();
		int dd = c.get(Calendar.DAY_OF_MONTH);
		int mm = c.get(Calendar.MONTH) + 1;
		int yy = c.get(Calendar.YEAR);

		Bundle bundle = new Bundle();
		bundle.putInt("idNgay", dd);
		bundle.putInt("idThang", mm);
		bundle.putInt("idNam", yy);

		Intent myIntent = new Intent(SubNews.this, DateDetails.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		myIntent.putExtras(bundle);
		startActivity(myIntent);
	}
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xml_subnews);
		
		Bundle bundle = getIntent().getExtras();		
		subId = bundle.getInt("subid");
		
		loadNews();		
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// position indexes newsList directly, which holds because the adapter shows newsList in
		// the same order.
		CalendarDay calendarDay = (CalendarDay)newsList.get(position);		
		String newsId = calendarDay.getDayAsString();
		
		Bundle bundle = new Bundle();
		bundle.putInt("id",Integer.parseInt(newsId));
		bundle.putInt("subid",subId);

		Intent myIntent = new Intent(SubNews.this, NewsDetails.class);
		myIntent.putExtras(bundle);
		startActivity(myIntent);
	}
}
