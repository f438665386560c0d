// Stand-in for the div-layout model part Panel (missing); no content beyond its identity.
package app.view.model;

public class Panel {}
