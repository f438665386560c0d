// Stand-in for the Vungle SDK's API client's Retry-After store: each URL path's retry deadline (ms).
package com.vungle.warren;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RetryStore {
    public final Map<String, Long> retryAfterMap = new ConcurrentHashMap<>();
}
