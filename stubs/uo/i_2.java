// Stand-in for the rx MaybeObserver (onSubscribe is a).
package uo;

public interface i_2 {
    void a(wo.b_2 disposable);
    void onSuccess(Object value);
    void onError(Throwable error);
    void onComplete();
}
