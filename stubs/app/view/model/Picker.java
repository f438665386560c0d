// Stand-in for the div-layout model part Picker (missing); no content beyond its identity.
package app.view.model;

public class Picker {}
