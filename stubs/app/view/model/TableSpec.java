// Stand-in for the div-layout model part TableSpec (missing); no content beyond its identity.
package app.view.model;

public class TableSpec {}
