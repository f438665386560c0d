// Stand-in for the in-app messaging display callbacks (in-app messaging is not rebuilt): it keeps what it is built with.
package app.work.tasks;

public class MessageCallbacks {
    public final Object[] parts;

    public MessageCallbacks(Object impressionStore, Object clock, Object schedulers, Object rateLimiter, Object rateLimit, Object metricsLogger, Object dataCollection, Object message, Object triggeringEvent) {
        parts = new Object[] {impressionStore, clock, schedulers, rateLimiter, rateLimit, metricsLogger, dataCollection, message, triggeringEvent};
    }
}
