// Stand-in for the div-layout storage's statement-side view of a session.
package app.db.executor;

import java.io.Closeable;

import app.db.statement.DatabaseConnection;

public class ConnectionWrapper implements Closeable {
    public final DatabaseConnection connection;

    public ConnectionWrapper(DatabaseConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
    }
}
