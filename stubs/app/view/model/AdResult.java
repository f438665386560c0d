// Stand-in for the div-layout model part AdResult (missing); no content beyond its identity.
package app.view.model;

public class AdResult {}
