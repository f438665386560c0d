// Stand-in for the div-layout model part Field (missing); no content beyond its identity.
package app.view.model;

public class Field {}
