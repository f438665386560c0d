// Stand-in for the div-layout model part Frequency (missing); no content beyond its identity.
package app.view.model;

public class Frequency {}
