/*
 * Turns a list of CalendarDay objects into rows with three text fields: the solar day, the lunar
 * text and the note. Each value is printed with toString, and each color value is parsed as a
 * color string, so every field must be non-null.
 */
package com.apps.game.free12.lichvansu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class DayListAdapter extends ArrayAdapter {

	private List items;
	private int layoutResourceId;
	private Activity activity;

	public DayListAdapter(Context context, int layoutResourceId, List objects) {
		super(context, layoutResourceId, objects);
	
		this.activity = (Activity) context;
		this.layoutResourceId = layoutResourceId;	
		this.items = objects;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// A new row is inflated on every call and convertView is never reused, so long lists pay
		// the inflation cost for each row shown.
		View v = inflater.inflate(layoutResourceId, parent, false);	
		
		TextView textDuong = (TextView) v.findViewById(R.id.textNgayduong);
		TextView textAm = (TextView) v.findViewById(R.id.textNgayam);
		TextView textHoangdao = (TextView) v.findViewById(R.id.textNgayhoangdao);
				
		
		// The list passed to the constructor must hold only CalendarDay objects, or this cast
		// throws ClassCastException.
		CalendarDay item = (CalendarDay) items.get(position);
		
		textDuong.setText(item.getDay().toString());
		// Color.parseColor accepts strings such as #FF0000, which gives red, and throws
		// IllegalArgumentException for text it cannot read.
		textDuong.setTextColor(Color.parseColor(item.getSolarColor().toString()));
		
		textAm.setText(item.getLunarText().toString());
		// The lunar text and the note both take their color from noteColor; solarColor is used
		// only for the day number.
		textAm.setTextColor(Color.parseColor(item.getNoteColor().toString()));
		
		textHoangdao.setText(item.getNote().toString());
		textHoangdao.setTextColor(Color.parseColor(item.getNoteColor().toString()));
		
		return v;
	}

}
