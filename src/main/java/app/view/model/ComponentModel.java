/*
 * Read-only contract for one component: its id and layout, text and visibility bindings, position
 * and size, padding and border, depth range and base, alpha, transform, animation and events, and
 * untyped lists of items, tags, styles, actions, filters, bindings and children.
 */
package app.view.model;

import app.network.Binding;
import java.util.List;

public interface ComponentModel {
    String getId();

    Layout getLayout();

    Binding getTitle();

    Binding getHint();

    Branch getTextMode();

    List getItems();

    Binding getVisibility();

    Binding getX();

    Binding getY();

    Slot getWidth();

    Slot getHeight();

    BoxStyle getPadding();

    BoxStyle getBorder();

    DepthValue getDepthStart();

    DepthValue getDepthEnd();

    IntrinsicSpec getDepthBase();

    Binding getAlpha();

    FluxViewModel getTransform();

    MarkupModel getAnimation();

    List getTags();

    List getStyles();

    List getActions();

    List getFilters();

    List getBindings();

    PlaylistViewHolder getEvents();

    List getChildren();
}
