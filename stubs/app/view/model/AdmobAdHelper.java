// Stand-in for the div-layout model part AdmobAdHelper (missing); no content beyond its identity.
package app.view.model;

public class AdmobAdHelper {}
