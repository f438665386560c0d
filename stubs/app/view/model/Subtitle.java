// Stand-in for the div-layout model part Subtitle (missing); no content beyond its identity.
package app.view.model;

public class Subtitle {}
