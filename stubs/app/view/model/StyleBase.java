// Stand-in for the div-layout model's base class StyleBase (missing); its cases in this package extend it.
package app.view.model;

public abstract class StyleBase {}
