package com.galvitor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: every calculator screen inserts a row into operacio, and the history screen
 * reads the columns back by position in this order.
 */
public class CalcDB extends SQLiteOpenHelper {

    public CalcDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE operacio (_id INTEGER PRIMARY KEY, tipus TEXT, op1 TEXT, op2 TEXT, " +
                "res1 TEXT, res2 TEXT, res3 TEXT, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
