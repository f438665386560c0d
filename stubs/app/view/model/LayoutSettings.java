// Stand-in for the div-layout model part LayoutSettings (missing); no content beyond its identity.
package app.view.model;

public class LayoutSettings {}
