// Stand-in for the div-layout model part IntrinsicSpec (missing); no content beyond its identity.
package app.view.model;

public class IntrinsicSpec {}
