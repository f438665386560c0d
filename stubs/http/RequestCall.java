// Stand-in for the HTTP client's call.
package http;

public interface RequestCall {
}
