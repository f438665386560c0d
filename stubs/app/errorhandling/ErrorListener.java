// Stand-in for the library's error callback.
package app.errorhandling;

public interface ErrorListener {
    void onError(Exception e);
}
