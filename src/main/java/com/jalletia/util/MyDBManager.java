package com.jalletia.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalletia.base.AppContext;

import java.util.List;

/**
 * The app's local database. Its tables are created empty on first open; the game data rows are
 * put in by whoever fills the database.
 */
public final class MyDBManager {
    static final String DB_NAME = "game.db";
    static final String[] SCHEMA = {
            "create table clothe (name text, name_py text, type text, lv1 integer, lv2 integer, lv3 integer,"
                    + " lv4 integer, lv5 integer, lv6 integer, lv1_combine text, lv2_combine text, lv3_combine text,"
                    + " lv4_combine text, lv5_combine text, lv6_combine text)",
            "create table skin (name text, name_py text, type text, icon integer, info text, get text)",
            "create table local_topic (category text, title text, icon integer, content text)",
            "create table saved_topic (title text, url text, activity_class text, saved_time integer)"};
    private static SQLiteDatabase db;

    public interface RowCallback {
        void onRow(Cursor c);
    }

    private MyDBManager() {
    }

    static class Helper extends SQLiteOpenHelper {
        Helper() {
            super(AppContext.getApp(), DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            for (String sql : SCHEMA) {
                database.execSQL(sql);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        }
    }

    public static synchronized void open() {
        if (db == null || !db.isOpen()) {
            db = new Helper().getWritableDatabase();
        }
    }

    public static synchronized void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    /**
     * Calls back once per row, in cursor order; the ? in sql take args. Opens the database when it
     * is closed.
     */
    public static synchronized void query(String sql, RowCallback callback, String... args) {
        open();
        Cursor c = db.rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                callback.onRow(c);
            }
        } finally {
            c.close();
        }
    }

    /**
     * Runs a statement whose values are bound from args.
     */
    public static synchronized void execute(String sql, Object... args) {
        open();
        db.execSQL(sql, args);
    }

    public static String quote(String s) {
        return "'" + s.replace("'", "''") + "'";
    }

    public static String joinQuoted(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(quote(item));
        }
        return sb.toString();
    }

    /**
     * The column's text, or "" for a NULL value or a missing column.
     */
    public static String getString(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        String value = index < 0 ? null : c.getString(index);
        return value == null ? "" : value;
    }

    /**
     * The column's int, or 0 for a missing column.
     */
    public static int getInt(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 ? 0 : c.getInt(index);
    }
}
