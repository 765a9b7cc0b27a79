package com.briraria.quotes_status;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens the bundled "quotes" database through SQLiteAssetHelper; the version number is what the
 * helper compares with the stored database to decide on an upgrade.
 */
public class Database_Helper extends SQLiteAssetHelper{
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "quotes";
	
	

	public Database_Helper(Context context) 
	{
		super(context,DATABASE_NAME, null, DATABASE_VERSION);
	}
	public Cursor get_category_data(String category)
	{
		SQLiteDatabase db_write = getWritableDatabase();
		db_write.close();
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		String[] sqlSelect = {"quote"};
		String sqlTables = "quotes";
		qb.setTables(sqlTables);
		// Selects only the quote column of rows whose category is the given one. A null category
		// becomes the text "null". The caller owns the cursor and must close it.
		Cursor c = qb.query(db, sqlSelect, "category=?", new String[]{String.valueOf(category)},null,null, null,null);
		c.moveToFirst();
		return c;
	}	
}
