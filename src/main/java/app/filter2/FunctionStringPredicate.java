/*
 * Matches strings by forwarding to a delegate picked by the constructor: either a StringChecker
 * that is given the string, or a no-argument callback that never sees it. When allowEmpty is set,
 * an empty string matches without consulting either delegate.
 */
package app.filter2;

import androidx.annotation.NonNull;

import providers.BooleanProvider;

import callbacks.Callback;

import checkers.StringChecker;

public final class FunctionStringPredicate extends StringPredicate {
    public final Object delegate;
    public final int kind;

    public FunctionStringPredicate(StringChecker delegate, boolean allowEmpty) {
        super(allowEmpty);
        this.kind = 1;
        this.delegate = delegate;
    }

    @Override
    public final boolean matches(@NonNull String value) {
        // kind 0 comes only from the (boolean, BooleanProvider) constructor, and every other value
        // means a StringChecker. Example: with allowEmpty false, the value "" still calls the
        // delegate, and a false result returns false.
        switch (this.kind) {
            case 0:
                if (!this.allowEmpty || value.length() != 0) {
                    if ((boolean) ((Callback) this.delegate).invoke() == false) {
                        return false;
                    }
                }
                return true;
            default:
                if (!this.allowEmpty || value.length() != 0) {
                    if (((StringChecker) this.delegate).check(value) == false) {
                        return false;
                    }
                }
                return true;
        }
    }

    public FunctionStringPredicate(boolean allowEmpty, BooleanProvider delegate) {
        super(allowEmpty);
        this.kind = 0;
        this.delegate = delegate;
    }
}
