/*
 * Static helpers for ad event logging: one builds the log endpoint from the shared API base URL,
 * and the other hands out a single cached resolver from the service locator.
 */
package app.logging;

import app.api.ApiEndpoints;
import app.common.StringHelper;
import app.service.ExtractorInput;
import app.service.ServiceLocator;
import app.trace.TraceLog;

public final class AdLogger {

    public static ExtractorInput resolver;

    public static String getAdLogUrl() {
        return StringHelper.concat(new StringBuilder(), ApiEndpoints.baseUrl, "/ad_log_event/");
    }

    // Created lazily; any failure leaves the cached value as it was.
    public static ExtractorInput getResolver() {
        try {
            TraceLog.log("getResolver");
            if (resolver == null) {
                ServiceLocator locator = ServiceLocator.getInstance();
                resolver = locator.resolverHolder.createResolver();
            }
        } catch (Exception ignored) {
        }
        // Still null if every creation attempt so far has thrown.
        return resolver;
    }
}
