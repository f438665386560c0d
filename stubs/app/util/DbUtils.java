// Stand-in for the div-layout storage's session helpers.
package app.util;

import app.db.statement.DatabaseConnection;

public final class DbUtils {
    public static void finishTransaction(DatabaseConnection connection) {
        connection.database.endTransaction();
    }

    public static void closeConnection(DatabaseConnection connection) {
        connection.database.close();
    }
}
