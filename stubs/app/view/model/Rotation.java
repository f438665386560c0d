// Stand-in for the div-layout model part Rotation (missing); no content beyond its identity.
package app.view.model;

public class Rotation {}
