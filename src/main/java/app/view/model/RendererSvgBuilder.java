/*
 * Holds one SvgRenderer as an SvgBuilder subtype, in a final field.
 */
package app.view.model;

public final class RendererSvgBuilder extends SvgBuilder {
    public final SvgRenderer value;

    public RendererSvgBuilder(SvgRenderer svgRenderer) {
        this.value = svgRenderer;
    }
}
