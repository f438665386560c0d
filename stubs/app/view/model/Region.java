// Stand-in for the div-layout model part Region (missing); no content beyond its identity.
package app.view.model;

public class Region {}
