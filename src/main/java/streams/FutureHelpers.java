/*
 * Static one-line helpers that complete a ResultFuture or CompletableFuture normally or
 * exceptionally, wrap an IOException in an UncheckedIOException, and create or append to a
 * StringJoiner.
 */
package streams;

import androidx.fragment.app.y_2;

import futures.ResultFuture;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

public abstract class FutureHelpers {
	public static void completeFuture(final ResultFuture future, final Object result) {
		future.complete(result);
	}

	public static UncheckedIOException toUnchecked(final IOException t) {
		return new UncheckedIOException(t);
	}

	public static StringJoiner newJoiner() {
		// Joined output looks like "[a, b]"; with nothing added, toString gives "[]".
		return new StringJoiner(", ", "[", "]");
	}

	public static void failFutureWith(final ResultFuture future, final y_2 exception) {
		future.completeExceptionally(exception);
	}

	public static void completeWith(final ResultFuture future, final Object result) {
		future.complete(result);
	}

	public static void addToJoiner(final StringJoiner joiner, final String value) {
		joiner.add(value);
	}

	public static void failFuture(final CompletableFuture future, final Throwable t) {
		future.completeExceptionally(t);
	}
}
