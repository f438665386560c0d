// Stand-in for the HTTP client's body converter.
package http;

public interface BodyConverter {
    Object resolve(Object body);
}
