// Stand-in for the div-layout model part Banner (missing); no content beyond its identity.
package app.view.model;

public class Banner {}
