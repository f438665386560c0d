// Stand-in for the div-layout model part StringHelper (missing); no content beyond its identity.
package app.view.model;

public class StringHelper {}
