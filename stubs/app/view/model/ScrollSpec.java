// Stand-in for the div-layout model part ScrollSpec (missing); no content beyond its identity.
package app.view.model;

public class ScrollSpec {}
