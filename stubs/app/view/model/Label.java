// Stand-in for the div-layout model part Label (missing); no content beyond its identity.
package app.view.model;

public class Label {}
