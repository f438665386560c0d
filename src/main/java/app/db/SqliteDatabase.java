/*
 * Declares table operations driven by where clauses with argument arrays and ContentValues rows;
 * query returns nothing, so its results reach the caller only through the Action1 callback.
 */
package app.db;

import android.content.ContentValues;

import functions.Action1;

public interface SqliteDatabase {
    void delete(String table, String whereClause, String[] whereArgs);

    void insert(String table, String nullColumnHack, ContentValues values);

    void insertOrThrow(String table, String nullColumnHack, ContentValues values);

    void query(String table, String[] columns, String whereClause, String[] whereArgs, String groupBy, String having, String orderBy, String limit, Action1 callback);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);
}
