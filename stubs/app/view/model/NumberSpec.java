// Stand-in for the div-layout model part NumberSpec (missing); no content beyond its identity.
package app.view.model;

public class NumberSpec {}
