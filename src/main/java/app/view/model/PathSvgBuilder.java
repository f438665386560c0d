/*
 * Holds one PathData value as an SvgBuilder subtype, in a final field.
 */
package app.view.model;

public final class PathSvgBuilder extends SvgBuilder {
    public final PathData value;

    public PathSvgBuilder(PathData value) {
        this.value = value;
    }
}
