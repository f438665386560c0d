// Stand-in for the div-layout model part TextStyle (missing); no content beyond its identity.
package app.view.model;

public class TextStyle {}
