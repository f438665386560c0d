// Stand-in for the div-layout model part Icon (missing); no content beyond its identity.
package app.view.model;

public class Icon {}
