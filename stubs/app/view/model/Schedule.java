// Stand-in for the div-layout model part Schedule (missing); no content beyond its identity.
package app.view.model;

public class Schedule {}
