// Stand-in for the div-layout model part Scroll (missing); no content beyond its identity.
package app.view.model;

public class Scroll {}
