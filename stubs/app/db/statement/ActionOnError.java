// Stand-in for the div-layout storage's error policy of a statement batch.
package app.db.statement;

public enum ActionOnError { ABORT_ON_ERROR, COLLECT_ERRORS }
