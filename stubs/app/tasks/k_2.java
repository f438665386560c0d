// Stand-in for gRPC OkHttp's stream transport state (app.tasks.k_2): m() records the request headers.
package app.tasks;

public class k_2 {
    public final Object z = new Object();
    public ko.y0_2 headers;
    public String path;

    public static void m(k_2 state, ko.y0_2 metadata, String path) {
        state.headers = metadata;
        state.path = path;
    }
}
