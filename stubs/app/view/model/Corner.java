// Stand-in for the div-layout model part Corner (missing); no content beyond its identity.
package app.view.model;

public class Corner {}
