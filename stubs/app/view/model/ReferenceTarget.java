// Stand-in for the div-layout model part ReferenceTarget (missing); no content beyond its identity.
package app.view.model;

public class ReferenceTarget {}
