// Stand-in for the div-layout model part Theme (missing); no content beyond its identity.
package app.view.model;

public class Theme {}
