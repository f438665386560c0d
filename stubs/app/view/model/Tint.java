// Stand-in for the div-layout model part Tint (missing); no content beyond its identity.
package app.view.model;

public class Tint {}
