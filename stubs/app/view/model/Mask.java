// Stand-in for the div-layout model part Mask (missing); no content beyond its identity.
package app.view.model;

public class Mask {}
