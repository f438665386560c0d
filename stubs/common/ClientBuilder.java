// Stand-in for the ad SDK's HTTP client builder (timeouts and interceptors).
package common;

import http.HttpClient;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ClientBuilder {
    public final ArrayList interceptors = new ArrayList();
    public long connectTimeout, readTimeout, writeTimeout;
    public TimeUnit connectTimeUnit, readTimeUnit, writeTimeUnit;

    public HttpClient build() {
        return new HttpClient(this);
    }
}
