// Stand-in for the div-layout model part Quota (missing); no content beyond its identity.
package app.view.model;

public class Quota {}
