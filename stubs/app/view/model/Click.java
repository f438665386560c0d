// Stand-in for the div-layout model part Click (missing); no content beyond its identity.
package app.view.model;

public class Click {}
