// Stand-in for the div-layout model part ChildSpec (missing); no content beyond its identity.
package app.view.model;

public class ChildSpec {}
