/*
 * Holds one calendar entry's values as untyped Objects, set one by one through setters. The list
 * adapters call toString on these values and parse the color values as color strings, and the
 * month click listener parses day, month and year back into ints, so each value must print as the
 * text those readers expect.
 */
package com.apps.game.free12.lichvansu;

public class CalendarDay {
	
	private Object day;
	private Object lunarText;
	private Object month;
	private Object year;
	private Object note;
	private Object solarColor;
	private Object noteColor;
		
	public CalendarDay() {}

	public Object getDay() {
		return day;
	}

	public void setDay(Object day) {
		this.day = day;
	}

	public Object getLunarText() {
		return lunarText;
	}

	public void setLunarText(Object lunarText) {
		this.lunarText = lunarText;
	}

	public Object getMonth() {
		return month;
	}

	public void setMonth(Object month) {
		this.month = month;
	}

	public Object getYear() {
		return year;
	}

	public void setYear(Object year) {
		this.year = year;
	}

	public Object getNote() {
		return note;
	}

	public void setNote(Object note) {
		this.note = note;
	}

	public Object getSolarColor() {
		return solarColor;
	}

	public void setSolarColor(Object solarColor) {
		this.solarColor = solarColor;
	}

	public Object getNoteColor() {
		return noteColor;
	}

	public void setNoteColor(Object noteColor) {
		this.noteColor = noteColor;
	}
	
	/**
	 * Concatenating with an empty string turns a null day into the text null instead of throwing,
	 * so a later Integer.parseInt on it throws NumberFormatException.
	 */
	public String getDayAsString() {
        return day + "";
    }
	
	public String getMonthAsString() {
        return month + "";
    }
	
	public String getYearAsString() {
        return year + "";
    }
	
	@Override
	public String toString(){
		return day + " - ";
		
	}

}
