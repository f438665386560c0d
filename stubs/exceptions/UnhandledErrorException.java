// Stands in for the stream library's error that no onError handler took.
package exceptions;

public final class UnhandledErrorException extends RuntimeException {
    public UnhandledErrorException(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
