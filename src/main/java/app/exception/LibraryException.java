/*
 * Abstract unchecked base for the library's exceptions; the message goes straight to
 * RuntimeException.
 */
package app.exception;

public abstract class LibraryException extends RuntimeException {
    public LibraryException(String message) {
        super(message);
    }
}
