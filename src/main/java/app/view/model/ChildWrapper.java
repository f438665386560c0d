/*
 * Holds a ChildSpec in a final field as a BoxBase subtype.
 */
package app.view.model;

public final class ChildWrapper extends BoxBase {
    public final ChildSpec child;

    public ChildWrapper(ChildSpec child) {
        this.child = child;
    }
}
