// Stand-in for the div-layout model part Tile (missing); no content beyond its identity.
package app.view.model;

public class Tile {}
