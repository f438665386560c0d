/*
 * Unchecked exception that passes a message and cause straight to RuntimeException.
 */
package app.value;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String str, Throwable cause) {
        super(str, cause);
    }
}
