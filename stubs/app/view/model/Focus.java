// Stand-in for the div-layout model part Focus (missing); no content beyond its identity.
package app.view.model;

public class Focus {}
