// Stand-in for a fetch listener (app.dispatch2.ResultListener): the value, or the failing code.
package app.dispatch2;

public interface ResultListener {
    void onResult(Object value);
    void onFailure(int code);
}
