/*
 * Holds a LineSpec in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class LineWrapper extends AdRequestHelper {
    public final LineSpec line;

    public LineWrapper(LineSpec line) {
        this.line = line;
    }
}
