/*
 * Shows one news article from the local SQLite database: the "id" extra selects a tb_News row
 * whose name, drawable name and HTML body fill three views. The database is opened and closed
 * within onCreate.
 */
package com.apps.game.free12.lichvansu;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class NewsDetails extends Activity {

	private int subId;
	private int newsId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);    	
		setContentView(R.layout.xml_newsdetails);			
		
		Bundle bundle = getIntent().getExtras();
		subId = bundle.getInt("subid");
		newsId= bundle.getInt("id");

        SQLiteDatabase db = this.openOrCreateDatabase("lichvansu2015v2.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        if (db != null) {
			// The WHERE clause travels inside the table argument, so the query reads SELECT * FROM
			// tb_News where n_Id=<id>; the null column list selects all columns.
			Cursor c = db.query("tb_News where n_Id="+newsId,
					null, null, null, null, null, null);					   			

			c.moveToFirst();			
			String n_Name = c.getString(c.getColumnIndex("n_Name"));			
			String n_Photo = c.getString(c.getColumnIndex("n_Photo"));					
			// n_Photo holds a drawable resource name, looked up by getIdentifier in this package.
			Drawable drawable = getResources().getDrawable(getResources().getIdentifier(n_Photo, "drawable", "com.apps.game.free12.lichvansu"));			
			String n_Details = c.getString(c.getColumnIndex("n_Details"));
		
			TextView textName = (TextView) findViewById(R.id.textName);
			ImageView imgPhoto = (ImageView) findViewById(R.id.imgPhoto);
			TextView textDetails = (TextView) findViewById(R.id.textDetails);
			
			textName.setText(n_Name);
			imgPhoto.setImageDrawable(drawable);
			// n_Details holds HTML markup, which Html.fromHtml renders as styled text.
			textDetails.setText(Html.fromHtml(n_Details));					    									
			c.close();
		}

		db.close();		
	}

}
