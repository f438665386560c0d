// Stand-in for the div-layout model part Fade (missing); no content beyond its identity.
package app.view.model;

public class Fade {}
