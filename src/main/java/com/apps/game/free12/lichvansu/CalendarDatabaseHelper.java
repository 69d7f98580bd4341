package com.apps.game.free12.lichvansu;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file copied from the assets folder; onCreate and onUpgrade build
 * nothing themselves.
 */
public class CalendarDatabaseHelper extends SQLiteOpenHelper {
	
	// Context used to reach the assets folder
	private final Context context;
	
	// Directory where the app keeps its databases
	private static String databasePath = "/data/data/com.apps.game.free12.lichvansu/databases/";	
	// Name of the database file
	private static String databaseName = "lichvansu2015v2.db";	
	// All the sqlite files will be under this assets folder
	private static String assetsFolder = "db";
	private SQLiteDatabase database;
	
	public CalendarDatabaseHelper(Context myContext) {
		super(myContext, databaseName, null, 1);
		this.context = myContext;
		databasePath = myContext.getDatabasePath(databaseName).getParent() + "/";
	}
	
	// Returns true if the database exists on the phone, false if it does not
	private boolean databaseExists(){
		SQLiteDatabase db = null;
		try{
			String myPath = databasePath + databaseName;
			// NO_LOCALIZED_COLLATORS lets a copied file open without an android_metadata table;
			// any open failure counts as missing.
			db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		}
		catch(SQLiteException e)
		{
			
		}
		
		if(db != null){
			db.close();
		}
		return db != null;
	}
	
	// Writes every file of the assets folder, one after another, into the database file
	private void copyDatabaseFromAssets() throws IOException {
		// Every file under db is appended, in the order list returns them, into one database file;
		// an empty folder leaves an empty file.
		String[] assets = context.getAssets().list(assetsFolder);

		String destFile = databasePath + databaseName;

		OutputStream destination = new FileOutputStream(destFile);

		for (int i = 0; i < assets.length; i++) {
			
			// Each asset is read fully before the next, so their bytes join end to end without
			// gaps.
			InputStream myInput = context.getAssets().open(assetsFolder + "/" + assets[i]);
	 
			// Transfer bytes from the input file to the output file
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0){
				destination.write(buffer, 0, length);
			}
	 
			//Close the streams
			myInput.close();			
		}
		
		destination.flush();
		destination.close();
	}
	
	// This will check if the database exists then copy it from the assets folder.
	public void ensureDatabase(){
		// if the database does not exist
		if(!databaseExists()){
			// By calling this method an empty database will be created into the default system path of your application
			// so were going to be able to overwrite that database with our database.
			super.getReadableDatabase();
 
			try {
				copyDatabaseFromAssets();
			} catch (IOException e) {
				// An IOException becomes an Error, which ordinary catch (Exception) blocks do not
				// catch.
				throw new Error("Error copying database");
			}
		}
	}
	
	@Override
    public synchronized void close() {
		// Only a connection this helper holds is closed before the base class closes its own.
		if(database!=null){
			database.close();
		}	
       super.close();
	}
	
	@Override
    public synchronized SQLiteDatabase getReadableDatabase() {
            // Every call checks for the file and copies it when missing before closing the base
            // helper's connection.
            try {
                    // If the database does not exist, copy it from the assets.
            		this.ensureDatabase();

                    // Close the database if its already open
                    super.close();
                    this.database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            } 
            catch(SQLException e){
            	// A failed open or copy leaves no database held, so callers get null.
            	this.database = null;
            	e.printStackTrace();
                super.close();
            }
            return this.database;
    }
	
	// You need to override onCreate but there is no need to write any code in this method.
	@Override
	public void onCreate(SQLiteDatabase db) {

	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}	

}
