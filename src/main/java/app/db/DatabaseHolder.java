/*
 * Gives callers access to one SqliteDatabase instance through getOs.
 */
package app.db;

public interface DatabaseHolder {
    SqliteDatabase getOs();
}
