// Stand-in for the div-layout model part Sound (missing); no content beyond its identity.
package app.view.model;

public class Sound {}
