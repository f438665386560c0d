// Stand-in for the div-layout model's KeyConstant (missing): only built with a kind number, nothing else of it is used.
package app.view.model;

public final class KeyConstant {
    public final int kind;

    public KeyConstant(int kind) {
        this.kind = kind;
    }
}
