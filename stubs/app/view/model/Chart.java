// Stand-in for the div-layout model part Chart (missing); no content beyond its identity.
package app.view.model;

public class Chart {}
