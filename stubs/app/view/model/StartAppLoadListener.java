// Stand-in for the div-layout model part StartAppLoadListener (missing); no content beyond its identity.
package app.view.model;

public class StartAppLoadListener {}
