// Stand-in for the div-layout model part Slide (missing); no content beyond its identity.
package app.view.model;

public class Slide {}
