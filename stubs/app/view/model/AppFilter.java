// Stand-in for the div-layout model part AppFilter (missing); no content beyond its identity.
package app.view.model;

public class AppFilter {}
