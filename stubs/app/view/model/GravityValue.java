// Stand-in for the div-layout model part GravityValue (missing); no content beyond its identity.
package app.view.model;

public class GravityValue {}
