// Stand-in for the div-layout model's base class Track (missing); its cases in this package extend it.
package app.view.model;

public abstract class Track {}
