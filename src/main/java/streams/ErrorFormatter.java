/*
 * Maps an element index and its IOException to an o_2 built from a formatted message and that
 * exception.
 */
package streams;

import com.google.protobuf.o_2;

import java.io.IOException;
import java.util.function.BiFunction;

public final class ErrorFormatter implements BiFunction<Integer, IOException, Object> {
	@Override
	public final Object apply(final Integer index, final IOException t) {
		final int n = index;
		String simpleName;
		if (t == null) {
			simpleName = "Null";
		} else {
			simpleName = t.getClass().getSimpleName();
		}
		String message;
		if (t != null) {
			message = t.getMessage();
		} else {
			message = "Null";
		}
		// %,d groups digits per the default locale: with English grouping, index 1234 and a
		// FileNotFoundException saying x give "FileNotFoundException #1,234: x".
		return new o_2(String.format("%s #%,d: %s", simpleName, n, message), t);
  }
}
