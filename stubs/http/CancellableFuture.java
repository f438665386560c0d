// Stand-in for the HTTP client's cancellable future.
package http;

public class CancellableFuture extends java.util.concurrent.CompletableFuture<Object> {
}
