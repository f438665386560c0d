/*
 * Holds one fetched config result: status code, URL, headers, payload, timestamp, expiry and an
 * enabled flag. Every field is fixed at construction except cacheFile, which starts null and may
 * be assigned later.
 */
package app.config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class ConfigResponse {
    public final boolean enabled;
    public File cacheFile;
    public final long timestamp;
    public final long expiry;
    public final int statusCode;
    public final String url;
    public final Map headers;
    public final String payload;

    public ConfigResponse(boolean enabled, int status, String url, HashMap headers, String payload, long timestamp, long expiry) {
        this.cacheFile = null;
        this.enabled = enabled;
        this.statusCode = status;
        this.url = url;
        this.headers = headers;
        this.payload = payload;
        this.timestamp = timestamp;
        this.expiry = expiry;
    }
}
