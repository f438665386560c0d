// Stands in for the stream library's completable observer.
package observers;

import lifecycle.Disposable;

public interface CompletionObserver {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable error);
}
