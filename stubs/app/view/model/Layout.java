// Stand-in for the div-layout model part Layout (missing); no content beyond its identity.
package app.view.model;

public class Layout {}
