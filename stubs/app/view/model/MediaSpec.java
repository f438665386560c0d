// Stand-in for the div-layout model part MediaSpec (missing); no content beyond its identity.
package app.view.model;

public class MediaSpec {}
