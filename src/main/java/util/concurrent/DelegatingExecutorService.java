/*
 * ExecutorService wrapper that forwards every interface method, and toString, unchanged to the
 * ThreadPoolExecutor it is given. It adds no state or checks of its own, so queueing, rejection,
 * shutdown and termination all behave exactly as in the delegate.
 */
package util.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
	/**
	 * Ten seconds in milliseconds, that is 10,000.
	 */
	public static final long shutdownTimeoutMillis = TimeUnit.SECONDS.toMillis(10);

	/**
	 * Static and volatile, so a single value is shared by every instance and its writes are
	 * visible across threads.
	 */
	public static volatile int count;

	/**
	 * Stored as ExecutorService, so only interface methods are reachable through this wrapper.
	 */
	public final ExecutorService delegate;

	public DelegatingExecutorService(ThreadPoolExecutor delegate) {
		this.delegate = delegate;
	}

	@Override
	public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
		// Blocks until the delegate terminates or the timeout passes, and returns false on
		// timeout.
		return delegate.awaitTermination(timeout, unit);
	}

	@Override
	public final void execute(Runnable runnable) {
		// A rejected task is handled by the delegate's RejectedExecutionHandler.
		delegate.execute(runnable);
	}

	@Override
	public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
		// Blocks until every task is done, then returns futures in the collection's iteration
		// order.
		return delegate.invokeAll(tasks);
	}

	@Override
	public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
		return delegate.invokeAll(tasks, timeout, unit);
	}

	@Override
	public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
		// Returns the result of one task that completed successfully, and cancels the tasks that
		// have not finished.
		return delegate.invokeAny(tasks);
	}

	@Override
	public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return delegate.invokeAny(tasks, timeout, unit);
	}

	@Override
	public final boolean isShutdown() {
		return delegate.isShutdown();
	}

	@Override
	public final boolean isTerminated() {
		return delegate.isTerminated();
	}

	@Override
	public final void shutdown() {
		delegate.shutdown();
	}

	@Override
	public final List<Runnable> shutdownNow() {
		// Returns tasks that never started and tries to interrupt the running ones.
		return delegate.shutdownNow();
	}

	@Override
	public final <T> Future<T> submit(Callable<T> task) {
		return delegate.submit(task);
	}

	@Override
	public final Future<?> submit(Runnable task) {
		return delegate.submit(task);
	}

	@Override
	public final <T> Future<T> submit(Runnable task, T result) {
		return delegate.submit(task, result);
	}

	@Override
	public final String toString() {
		return delegate.toString();
	}
}
