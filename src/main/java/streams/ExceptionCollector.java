/*
 * Consumer that runs an IOConsumer on each element and records any IOException instead of throwing
 * it. The failure is converted through errorMapper together with the element's position, and the
 * result is added to a list kept in the shared errors reference. The shared index counter advances
 * after every element, whether it failed or not, so positions follow encounter order.
 */
package streams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class ExceptionCollector<T> implements Consumer<T> {
	public final IOConsumer action;

	public final AtomicReference errors;

	public final BiFunction errorMapper;

	public final AtomicInteger index;

	public ExceptionCollector(final IOConsumer action, final AtomicReference errors,
			final ErrorFormatter errorMapper, final AtomicInteger index) {
		this.action = action;
		this.errors = errors;
		this.errorMapper = errorMapper;
		this.index = index;
	}

	@Override
	public final void accept(final T t) {
		final IOConsumer action = this.action;
		final AtomicReference errors = this.errors;
		final BiFunction errorMapper = this.errorMapper;
		final AtomicInteger index = this.index;
		try {
			action.accept(t);
		} catch (IOException e) {
			// The list is created on the first failure, so errors stays null while every element
			// succeeds.
			if (errors.get() == null) {
				errors.set(new ArrayList());
			}
			// With a null mapper, the failure is dropped, although the list has already been
			// created. Exceptions other than IOException propagate before index advances.
			if (errorMapper != null) {
				((List) errors.get()).add(errorMapper.apply(index.get(), e));
			}
		}
		index.incrementAndGet();
	}
}
