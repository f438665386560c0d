// Stand-in for the div-layout model part ListSpec (missing); no content beyond its identity.
package app.view.model;

public class ListSpec {}
