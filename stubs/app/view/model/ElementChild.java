// Stand-in for the div-layout model part ElementChild (missing); no content beyond its identity.
package app.view.model;

public class ElementChild {}
