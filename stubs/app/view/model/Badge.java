// Stand-in for the div-layout model part Badge (missing); no content beyond its identity.
package app.view.model;

public class Badge {}
