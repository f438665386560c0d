// Stand-in for the div-layout model part FrameSpec (missing); no content beyond its identity.
package app.view.model;

public class FrameSpec {}
