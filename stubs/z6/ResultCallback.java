// Stand-in for a task callback (z6.ResultCallback).
package z6;

public interface ResultCallback {
    void onComplete();
    void onError();
}
