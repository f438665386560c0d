// Stand-in for the div-layout model part OpacitySpec (missing); no content beyond its identity.
package app.view.model;

public class OpacitySpec {}
