// Stand-in for the div-layout model part ZenvovelLoadListener (missing); no content beyond its identity.
package app.view.model;

public class ZenvovelLoadListener {}
