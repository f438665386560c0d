// Stand-in for the div-layout model part ConfigSpec (missing); no content beyond its identity.
package app.view.model;

public class ConfigSpec {}
