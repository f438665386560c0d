// Stand-in for OneSignal push: a completion callback that ignores its result.
package com.onesignal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class Continue {
    public static <R> Continuation<R> none() {
        return new Continuation<R>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

            public void resumeWith(Object result) {}
        };
    }
}
