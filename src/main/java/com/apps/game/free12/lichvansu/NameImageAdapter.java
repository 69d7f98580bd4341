/*
 * Builds list rows that show a CalendarDay's month value as a label and an image picked by its
 * year value. The month and year fields are used here as a display name and a drawable name, not
 * as numbers.
 */
package com.apps.game.free12.lichvansu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class NameImageAdapter extends ArrayAdapter {
	
	private List items;
	private int layoutResourceId;
	private Activity activity;
	
	public NameImageAdapter(Context context, int layoutResourceId, List objects) {
		super(context, layoutResourceId, objects);
	
		this.activity = (Activity) context;
		this.layoutResourceId = layoutResourceId;	
		this.items = objects;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View v = inflater.inflate(layoutResourceId, parent, false);	
		
		TextView tvListName = (TextView) v.findViewById(R.id.textListName);
		ImageView imgView = (ImageView) v.findViewById(R.id.imgListPhoto);
		
		CalendarDay item = (CalendarDay) items.get(position);
		
		Object month = item.getMonth();
		// A null month is shown as empty text instead of throwing.
		tvListName.setText((month == null ? "" : month.toString()));
		
		// The year value's text is looked up as a drawable name in this package. If no drawable
		// has that name, getIdentifier returns 0. A null year throws NullPointerException.
		int resID = v.getResources().getIdentifier(item.getYear().toString(), "drawable", "com.apps.game.free12.lichvansu");
		imgView.setImageResource(resID);
		
		return v;
	}

}
