// Stand-in for the div-layout model's ValueFactory (missing): only built with a kind number, nothing else of it is used.
package app.view.model;

public final class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
