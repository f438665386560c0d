// Stand-in for the div-layout model part ClipSpec (missing); no content beyond its identity.
package app.view.model;

public class ClipSpec {}
