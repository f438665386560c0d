// Stand-in for the div-layout model part ErrorSpec (missing); no content beyond its identity.
package app.view.model;

public class ErrorSpec {}
