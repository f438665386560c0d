// Stand-in for the div-layout storage's statement error record.
package app.db.error;

public class ExecutionError {
    public final String message;
    public final Object details;
    public final Throwable cause;

    public ExecutionError(String message, Object details, Throwable cause) {
        this.message = message;
        this.details = details;
        this.cause = cause;
    }
}
