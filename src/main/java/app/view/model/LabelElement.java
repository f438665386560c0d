/*
 * Holds one Label value as an Element subtype, in a final field.
 */
package app.view.model;

public final class LabelElement extends Element {
    public final Label value;

    public LabelElement(Label value) {
        this.value = value;
    }
}
