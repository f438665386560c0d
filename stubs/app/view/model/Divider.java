// Stand-in for the div-layout model part Divider (missing); no content beyond its identity.
package app.view.model;

public class Divider {}
