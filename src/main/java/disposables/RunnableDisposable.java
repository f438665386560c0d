/*
 * An AtomicReference that either holds a run-once callback or acts as a slot for a single
 * Disposable, and also receives completion signals. In the Disposable modes, onSubscribe stores
 * the upstream Disposable through DisposableUtil and replace swaps in a new one, disposing the old
 * one. onComplete or onError mark the slot DISPOSED, and onError also reports the error through
 * AppDialogs. The int constructor leaves the reference empty. The Object constructor stores its
 * value and forces mode 1.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import app.dialogs.AppDialogs;
import disposal.DisposableUtil;
import exceptions.UnhandledErrorException;
import lifecycle.Disposable;
import observers.CompletionObserver;

// Mode 1 holds a Runnable that is run once on dispose; other modes hold a Disposable.
public final class RunnableDisposable extends AtomicReference implements CompletionObserver, Disposable {
    public final int mode;

    public RunnableDisposable(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public void onSubscribe(final Disposable disposable) {
        DisposableUtil.set(this, disposable);
    }
    
    public boolean isDisposed() {
        switch (this.mode) {
            case 1: {
                // Mode 1 clears the reference when it disposes, so null means the Runnable has
                // already been taken.
                return this.get() == null;
            }
            default: {
                return DisposableUtil.isDisposed((Disposable) this.get());
            }
        }
    }
    
    @Override
    public final void dispose() {
        switch (this.mode) {
            case 1: {
                if (this.get() == null) {
                    return;
                }
                // getAndSet hands the Runnable to exactly one caller, so it runs once even when
                // several threads dispose at the same time.
                final Runnable runnable = (Runnable)this.getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 0: {
                DisposableUtil.dispose(this);
                return;
            }
            default: {
                DisposableUtil.dispose(this);
                return;
            }
        }
    }
    
    public void replace(final Disposable next) {
        while (true) {
            final Disposable value = (Disposable) this.get();
            if (value == DisposableUtil.DISPOSED) {
                break;
            }
            do {
                // On success the previous value is disposed. A failed CAS is retried only while
                // the slot still holds the value just read; otherwise the outer loop reads it
                // again.
                if (this.compareAndSet(value, next)) {
                    if (value != null) {
                        value.dispose();
                    }
                    return;
                }
            } while (this.get() == value);
        }
        // Already disposed: the incoming disposable is disposed right away.
        if (next != null) {
            next.dispose();
        }
    }
    
    @Override
    public void onComplete() {
        // Only the DISPOSED marker is stored, and whatever Disposable the slot held is not
        // disposed here.
        this.lazySet(DisposableUtil.DISPOSED);
    }
    
    @Override
    public void onError(final Throwable t) {
        this.lazySet(DisposableUtil.DISPOSED);
        AppDialogs.reportError(new UnhandledErrorException(t));
    }
    
    @Override
    public String toString() {
        switch (this.mode) {
            case 1: {
                return "RunnableDisposable(disposed=" + this.isDisposed() + ", " + this.get() + ")";
            }
            default: {
                return super.toString();
            }
        }
    }

    public RunnableDisposable(final Object value) {
        super(value);
        this.mode = 1;
    }
}
