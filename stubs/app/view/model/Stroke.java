// Stand-in for the div-layout model part Stroke (missing); no content beyond its identity.
package app.view.model;

public class Stroke {}
