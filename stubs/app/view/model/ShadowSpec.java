// Stand-in for the div-layout model part ShadowSpec (missing); no content beyond its identity.
package app.view.model;

public class ShadowSpec {}
