// Stands in for the work library's settable result future.
package futures;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {}
