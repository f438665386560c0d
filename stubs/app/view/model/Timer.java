// Stand-in for the div-layout model part Timer (missing); no content beyond its identity.
package app.view.model;

public class Timer {}
