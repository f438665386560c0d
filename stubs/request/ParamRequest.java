// Stand-in for the ad SDK's parameter (form/query) request on a client.
package request;

import http.HttpClient;

import java.util.Map;

public class ParamRequest {
    public final HttpClient client;
    public boolean encoded;
    public Map params;

    public ParamRequest(HttpClient client) {
        this.client = client;
    }
}
