// Stand-in for the ad SDK's HTTP client, built by common.ClientBuilder; it keeps the builder's settings.
package http;

public final class HttpClient {
    public final Object settings;

    public HttpClient(Object settings) {
        this.settings = settings;
    }
}
