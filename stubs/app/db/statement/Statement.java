// Stand-in for the div-layout storage's SQL statement.
package app.db.statement;

import app.db.executor.ConnectionWrapper;

public interface Statement {
    void execute(ConnectionWrapper connection);
}
