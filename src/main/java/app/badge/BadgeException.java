/*
 * Checked exception signalling a badge update failure, with an optional underlying cause.
 */
package app.badge;

public final class BadgeException extends Exception {
    public BadgeException(String str) {
        super(str);
    }

    public BadgeException(String str, Exception exception) {
        super(str, exception);
    }
}
