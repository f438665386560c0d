// Stand-in for the div-layout model part LineSpec (missing); no content beyond its identity.
package app.view.model;

public class LineSpec {}
