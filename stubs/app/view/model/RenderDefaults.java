// Stand-in for the div-layout model part RenderDefaults (missing); no content beyond its identity.
package app.view.model;

public class RenderDefaults {}
