// Stand-in for the div-layout model part WidgetSpec (missing); no content beyond its identity.
package app.view.model;

public class WidgetSpec {}
