// Stand-in for the in-app messaging engine (not rebuilt): its display and the parts display callbacks are built from.
package app.messaging;

import app.work.tasks.MessageCallbacks;

public class MessagingEngine {
    public Display display;
    public CallbacksFactory callbacksFactory = new CallbacksFactory();

    public interface Display {
        void displayMessage(Object message, MessageCallbacks callbacks);
    }

    public static class CallbacksFactory {
        public Object metricsLogger, dataCollection, impressionStore, clock, schedulers, rateLimiter, rateLimit;
    }
}
