// Stand-in for the div-layout model part Gauge (missing); no content beyond its identity.
package app.view.model;

public class Gauge {}
