package com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search words in the SQLite table "seek" (id, name). Values go in as parameters.
 */
public class SeekSQL extends SQLiteOpenHelper {

    public static final String NAME = "name";
    private static final String TABLE = "seek";

    public SeekSQL(Context context) {
        // Version 1; onUpgrade does nothing, so raising the version keeps the old table unchanged.
        super(context, "seek.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: query() reads id at index 0 and name at index 1.
        db.execSQL("CREATE TABLE seek (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every row in id order, as a new list of maps with "id" and NAME. */
    public List<Map<String, Object>> query() {
        List<Map<String, Object>> rows = new ArrayList<>();
        // Null columns select all of them; ordering by id returns the oldest insert first.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            Map<String, Object> row = new HashMap<>();
            row.put("id", cursor.getInt(0));
            row.put(NAME, cursor.getString(1));
            rows.add(row);
        }
        cursor.close();
        return rows;
    }

    public void insert(String name) {
        ContentValues values = new ContentValues();
        values.put(NAME, name);
        // name is NOT NULL: a null name makes this insert fail, and SQLiteDatabase.insert then
        // returns -1 instead of throwing.
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Clears the whole history. */
    public void delete() {
        // A null where clause removes every row; AUTOINCREMENT ids are not reused after this.
        getWritableDatabase().delete(TABLE, null, null);
    }

    /** Renames the row with this id. */
    public void update(String id, String name) {
        ContentValues values = new ContentValues();
        values.put(NAME, name);
        // id is bound as a parameter; an unknown id changes no row.
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{id});
    }
}
