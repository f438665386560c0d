// Stand-in for the div-layout model part MarkupModel (missing); no content beyond its identity.
package app.view.model;

public class MarkupModel {}
