// Stand-in for the div-layout model part SizeSpec (missing); no content beyond its identity.
package app.view.model;

public class SizeSpec {}
