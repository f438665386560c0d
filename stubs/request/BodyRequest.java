// Stand-in for the ad SDK's request with a body on a client.
package request;

import http.HttpClient;

public class BodyRequest {
    public final HttpClient client;
    public Object body;

    public BodyRequest(HttpClient client) {
        this.client = client;
    }
}
