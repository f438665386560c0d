// Stand-in for the div-layout model part Scale (missing); no content beyond its identity.
package app.view.model;

public class Scale {}
