/*
 * Table-level data access whose methods take the same arguments as the insert, query, delete and
 * update calls of Android's SQLiteDatabase.
 */
package app.data2;

import android.content.ContentValues;
import android.database.Cursor;

public interface Database {
    void insert(String table, ContentValues values);

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy);

    int delete(String table, String whereClause, String[] whereArgs);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);
}
