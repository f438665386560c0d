/*
 * Holds a StringHelper, named color, as a StyleBase subtype, unchanged.
 */
package app.view.model;

public final class ColorWrapper extends StyleBase { public final StringHelper color; public ColorWrapper(StringHelper color) { this.color = color; } }
