// Stand-in for the div-layout model part Pattern (missing); no content beyond its identity.
package app.view.model;

public class Pattern {}
