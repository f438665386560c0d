// Stand-in for the div-layout model part SwitchSpec (missing); no content beyond its identity.
package app.view.model;

public class SwitchSpec {}
