// Stand-in for the div-layout model's ModelFactory (missing): only built with a kind number, nothing else of it is used.
package app.view.model;

public final class ModelFactory {
    public final int kind;

    public ModelFactory(int kind) {
        this.kind = kind;
    }
}
