// Stand-in for the div-layout model part SvgRenderer (missing); no content beyond its identity.
package app.view.model;

public class SvgRenderer {}
