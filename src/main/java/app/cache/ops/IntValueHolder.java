/*
 * Holds an int that apply returns for any Record input, with a mode fixed at construction;
 * isExpired reports false in every mode, and only the one-argument constructor range-checks the
 * value.
 */
package app.cache.ops;

import app.cache.core.ConsentListener;
import app.cache.core.Predicate2;
import app.cache.core.Record;

public final class IntValueHolder implements ConsentListener, Predicate2 {
    public final int mode;
    public int value;

    public IntValueHolder(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    public IntValueHolder(int value) {
        this.mode = 0;
        // Values above 100 are rejected, so 101 throws while 100 is kept; this constructor fixes
        // mode at 0.
        if (100 < value) throw new IllegalStateException("atMostBatchSendCount should meet a condition (atMostBatchSendCount >= maxCacheCount)");
        this.value = value;
    }

    public IntValueHolder(byte marker, int mode) {
        this.mode = mode;
        switch (mode) {
            case 4:
                return;
            default:
                this.value = 0;
                return;
        }
    }

    @Override
    public Object apply(Object input) {
        // Both branches cast the input to Record, so a non-Record argument throws
        // ClassCastException, and both return the stored value.
        switch (this.mode) {
            case 2:
                Record record = (Record) input;
                return this.value;
            default:
                Record current = (Record) input;
                return this.value;
        }
    }

    @Override
    public boolean isExpired() {
        switch (this.mode) {
            case 2:
                return false;
            default:
                return false;
        }
    }
}
