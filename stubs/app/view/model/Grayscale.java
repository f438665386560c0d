// Stand-in for the div-layout model part Grayscale (missing); no content beyond its identity.
package app.view.model;

public class Grayscale {}
