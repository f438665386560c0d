// Stand-in for the div-layout model part Carousel (missing); no content beyond its identity.
package app.view.model;

public class Carousel {}
