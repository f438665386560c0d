// Stand-in for the div-layout model part ShowOptions (missing); no content beyond its identity.
package app.view.model;

public class ShowOptions {}
