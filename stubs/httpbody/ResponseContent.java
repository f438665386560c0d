// Stand-in for the HTTP client's response body.
package httpbody;

public class ResponseContent {
}
