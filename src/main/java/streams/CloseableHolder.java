package streams;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.stream.BaseStream;
import java.util.stream.Stream;

// Mode 0 wraps a stream, mode 1 an array of input streams, other modes a resource handle.
public final class CloseableHolder implements Closeable {
	public final int mode;

	public final Object delegate;

	/**
	 * delegate must match mode, because close casts it without checking.
	 */
	public CloseableHolder(final Object delegate, final int mode) {
		this.mode = mode;
		this.delegate = delegate;
  }

	@Override
	public final void close() throws IOException {
		switch (this.mode) {
		case 1: {
			// Closes every stream in the array through IOUtils, one after another.
			for (InputStream is : (InputStream[]) this.delegate) {
				org.apache.commons.io.IOUtils.close(is);
			}
			return;
		}
		case 0: {
			((BaseStream) this.delegate).close();
			return;
		}
		default: {
			((Closeable) this.delegate).close();
		}
        }
    }

	/**
	 * A null stream is replaced by an empty one, so this factory never wraps null.
	 */
	public static CloseableHolder wrap(final Stream stream) {
		if (stream != null)
			return new CloseableHolder(stream);
		else
			return wrap(Stream.empty());
	}

	public CloseableHolder(final Stream stream) {
		this.mode = 0;
		Objects.requireNonNull(stream, "delegate");
		this.delegate = stream;
	}
}
