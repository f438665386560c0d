// Stand-in for the div-layout model part TransitionConfig (missing); no content beyond its identity.
package app.view.model;

public class TransitionConfig {}
