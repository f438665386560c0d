// Stand-in for the div-layout model part Gradient (missing); no content beyond its identity.
package app.view.model;

public class Gradient {}
