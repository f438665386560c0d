/*
 * Forward, read-only iterator over the indexed elements of a ClassMetadata. index counts the
 * elements still left, starting at getCount(). next turns it into a position as getCount() minus
 * index and then decrements it. With a count of 3, successive calls read positions 0, 1 and 2,
 * after which hasNext is false.
 */
package sollato;

import java.util.Iterator;

// Mode 0 yields getChildAt results, other modes yield getNameAt results.
public final class ReadOnlyIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
	public final ClassMetadata owner;

	public final int mode;

	public int index;

	public ReadOnlyIterator(final ClassMetadata owner, final int mode) {
		this.mode = mode;
		switch (this.mode) {
		case 1: {
			this.owner = owner;
			// getCount is read once here and again on every next call, so positions only come out
			// right if the owner's count stays fixed during iteration.
			this.index = owner.getCount();
			return;
		}
		default: {
			this.owner = owner;
			this.index = owner.getCount();
			return;
		}
        }
    }

	@Override
	public final boolean hasNext() {
		switch (this.mode) {
		case 0: {
			return this.index > 0;
		}
		default: {
			return this.index > 0;
		}
        }
    }

	@Override
	public final Object next() {
		switch (this.mode) {
		case 0: {
			return this.owner.getChildAt(this.owner.getCount() - this.index--);
		}
		default: {
			return this.owner.getNameAt(this.owner.getCount() - this.index--);
		}
        }
    }

	@Override
	public final void remove() {
		switch (this.mode) {
		case 0: {
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
		default: {
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
        }
    }
}
