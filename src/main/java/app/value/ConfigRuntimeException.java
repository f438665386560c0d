/*
 * Unchecked exception with a message and cause; its first constructor can null out either one
 * through flag bits.
 */
package app.value;

public final class ConfigRuntimeException extends RuntimeException {
    public ConfigRuntimeException(int flags, String message, Exception exception) {
        // Bit 1 drops the message and bit 2 the cause, so flags 3 drops both.
        super((flags & 1) != 0 ? null : message, (flags & 2) != 0 ? null : exception);
    }

    public ConfigRuntimeException(String message, Throwable exception) {
        super(message, exception);
    }
}
