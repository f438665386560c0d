// Stand-in for the holder of the future androidx.work.o_2 completes.
package androidx.work;

import androidx.concurrent.futures.ResolvableFuture;

public class p {
    public ResolvableFuture<Object> b;
}
