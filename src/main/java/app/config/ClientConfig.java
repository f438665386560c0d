/*
 * Collects timeouts, a retry switch and extra interceptors, and build() copies them into a
 * ClientBuilder and returns a TncController holding the built HttpClient. When retryOnFailure is
 * set, a new TncInterceptor is stored in the controller's tncService and placed ahead of the
 * caller's interceptors.
 */
package app.config;

import common.ClientBuilder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import tnc.TncInterceptor;

public final class ClientConfig {
    public final ArrayList interceptors = new ArrayList();
    public boolean retryOnFailure = true;
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;

    /**
     * Converts a timeout to whole milliseconds for an int field; 3 seconds gives 3000, while 1
     * microsecond rounds down to 0 and is rejected so that a positive request never becomes zero.
     */
    public static int toIntMillis(long timeout, TimeUnit unit) {
        if (timeout < 0) throw new IllegalArgumentException("timeout < 0");
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(timeout);
        if (millis > 2147483647L) throw new IllegalArgumentException("timeout too large.");
        if (millis == 0 && timeout > 0) throw new IllegalArgumentException("timeout too small.");
        return (int) millis;
    }

    public final TncController build() {
        TncController client = new TncController();
        ClientBuilder builder = new ClientBuilder();
        long timeout = connectTimeout;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout = timeout;
        builder.connectTimeUnit = timeUnit;
        builder.writeTimeout = writeTimeout;
        builder.writeTimeUnit = timeUnit;
        builder.readTimeout = readTimeout;
        builder.readTimeUnit = timeUnit;

        // Added before the addAll below, so the TNC interceptor comes first in the builder's
        // interceptor list.
        if (retryOnFailure) {
            client.tncService = new TncInterceptor();
            builder.interceptors.add(client.tncService);
        }

        builder.interceptors.addAll(interceptors);

        client.config = builder.build();
        return client;
    }
}
