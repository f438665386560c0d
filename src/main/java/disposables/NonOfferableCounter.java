/*
 * Abstract AtomicInteger-backed ExtendedQueue whose offer always throws
 * UnsupportedOperationException.
 */
package disposables;

import app.collection.ExtendedQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonOfferableCounter extends AtomicInteger implements ExtendedQueue {
	@Override
	public final boolean offer(final Object value) {
		throw new UnsupportedOperationException("Should not be called");
	}
}
