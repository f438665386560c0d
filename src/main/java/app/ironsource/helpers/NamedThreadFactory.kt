package app.ironsource.helpers

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Creates new threads named with a common prefix and a running number.
 */
class NamedThreadFactory : ThreadFactory {
    val threadCount = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        // The counter starts at 0 and increments first, so the first thread is IronSourceThread-1.
        val threadName = String.format(Locale.ENGLISH, "%s-%d", "IronSourceThread", threadCount.incrementAndGet())
        return Thread(runnable, threadName)
    }
}
