// Stand-in for the div-layout model part RotationSpec (missing); no content beyond its identity.
package app.view.model;

public class RotationSpec {}
