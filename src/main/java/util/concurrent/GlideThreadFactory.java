/*
 * Thread factory that names its threads glide-<prefix>-thread-<n>, with n counting up from 0
 * separately for each factory.
 */
package util.concurrent;

import java.util.concurrent.ThreadFactory;

import threads.NamedThread;

public final class GlideThreadFactory implements ThreadFactory {
	public final String prefix;
	public final boolean daemon;

	public int threadCount;

	public GlideThreadFactory(String prefix, boolean daemon) {
		this.prefix = prefix;
		this.daemon = daemon;
	}

	@Override
	public final synchronized Thread newThread(Runnable runnable) {
		NamedThread result = new NamedThread(this, runnable, "glide-" + prefix + "-thread-" + threadCount);
		threadCount += 1;
		return result;
	}
}
