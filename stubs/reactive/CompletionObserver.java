// Stand-in for the stream library's completion observer.
package reactive;

public interface CompletionObserver {
    void onComplete();

    void onError(Throwable error);
}
