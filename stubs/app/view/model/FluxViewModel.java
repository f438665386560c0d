// Stand-in for the div-layout model part FluxViewModel (missing); no content beyond its identity.
package app.view.model;

public class FluxViewModel {}
