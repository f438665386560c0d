// Stand-in for the div-layout model part Appearance (missing); no content beyond its identity.
package app.view.model;

public class Appearance {}
