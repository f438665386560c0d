// Stand-in for the div-layout model part Blur (missing); no content beyond its identity.
package app.view.model;

public class Blur {}
