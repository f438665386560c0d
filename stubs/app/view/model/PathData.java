// Stand-in for the div-layout model part PathData (missing); no content beyond its identity.
package app.view.model;

public class PathData {}
