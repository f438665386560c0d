// Stand-in for the div-layout model part ToolbarSpec (missing); no content beyond its identity.
package app.view.model;

public class ToolbarSpec {}
