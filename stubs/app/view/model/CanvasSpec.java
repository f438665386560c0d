// Stand-in for the div-layout model part CanvasSpec (missing); no content beyond its identity.
package app.view.model;

public class CanvasSpec {}
