/*
 * Concrete, final LibraryException that carries only a message and is unchecked through its
 * RuntimeException base.
 */
package app.exception;

public final class LibraryDetailException extends LibraryException {
    public LibraryDetailException(String message) {
        super(message);
    }
}
