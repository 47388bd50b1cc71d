/*
 * Opens the SQLite database shipped as the asset named "data" through SQLiteAssetHelper and reads
 * and writes rows of its chapter table. getInstance creates one shared helper on first use.
 * getChapter returns a cursor over every row, saveChapterAvancement updates one row's progress by
 * id, addChapter inserts a row, and emptyTable deletes all rows. saveChapterAvancement and
 * emptyTable close the database when they finish, so the next call reopens it through
 * getReadableDatabase or getWritableDatabase.
 */
package com.zentevo.almouwattaimammalik.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.zentevo.almouwattaimammalik.model.Chapter;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class BookDatabase extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "data";
    private static final int DATABASE_VERSION = 1;

    /**
     * Shared helper, set by the first getInstance call and reused after that.
     */
    public static BookDatabase instance;

    private static final String COL_1 = "id";
    private static final String COL_2 = "chapitre";
    private static final String COL_3 = "souschapitre";
    private static final String COL_4 = "numerocontenu";
    private static final String COL_5 = "contenu";
    private static final String COL_6 = "avancement";
    private static final String COL_7 = "favoris";

    String sqlTables = "chapter";

    public BookDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Later calls return the existing helper and ignore the context they pass.
     */
    public static BookDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new BookDatabase(context);
        }
        return instance;
    }


    public Cursor getChapter() {
            final SQLiteDatabase db = getReadableDatabase();
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"id", "chapitre", "souschapitre", "numerocontenu", "contenu", "avancement", "favoris"};
        builder.setTables(sqlTables);
        // With no selection, grouping or ordering, every row comes back in SQLite's default order.
        Cursor c = builder.query(db, sqlSelect, null, null, null, null, null);
        // The cursor is placed on the first row, so callers can read it directly. On an empty
        // table this returns false and the cursor stays before the first row.
        c.moveToFirst();
        return c;

    }

    public void saveChapterAvancement(Chapter chapter)
    {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try
        {
            ContentValues values =  new ContentValues();
            values.put(COL_6,chapter.getAvancement());

            // The id is joined into the where clause, so an index of 5 gives "id = 5". Commit
            // happens only if a row matched. Otherwise endTransaction rolls back.
            int rows = db.update(sqlTables, values,  "id = " + chapter.getIndex(), null);
            if (rows>0) db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
        db.close();

    }

    /**
     * Only the four text and number columns are set, so id, avancement and favoris take whatever
     * the table assigns. Returns the new row id, or -1 if the insert fails.
     */
    public long addChapter(Chapter chapter) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values =  new ContentValues();
        values.put(COL_2, chapter.getChapitre());
        values.put(COL_3, chapter.getSouschapitre());
        values.put(COL_4, chapter.getNumerotext());
        values.put(COL_5, chapter.getContenu());
        return db.insert(sqlTables, null, values);
    }

    public void emptyTable()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try
        {
            // With no where clause, this removes every row in the table.
            db.execSQL("delete from "+ sqlTables);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
        db.close();
    }


}
