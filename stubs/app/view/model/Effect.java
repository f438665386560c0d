// Stand-in for the div-layout model's base class Effect (missing); its cases in this package extend it.
package app.view.model;

public abstract class Effect {}
