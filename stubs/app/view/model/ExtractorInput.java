// Stand-in for the div-layout model part ExtractorInput (missing); no content beyond its identity.
package app.view.model;

public class ExtractorInput {}
