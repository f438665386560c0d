// Stand-in for the div-layout model part Swipe (missing); no content beyond its identity.
package app.view.model;

public class Swipe {}
