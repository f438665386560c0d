// Stand-in for the div-layout model part BorderSpec (missing); no content beyond its identity.
package app.view.model;

public class BorderSpec {}
