// Stand-in for the HTTP client's call callback.
package http;

public interface ResponseCallback {
    void onFailure(RequestCall call, Throwable error);

    void onResponse(RequestCall call, ServerResponse response);
}
