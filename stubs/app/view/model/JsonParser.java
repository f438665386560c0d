// Stand-in for the div-layout model part JsonParser (missing); no content beyond its identity.
package app.view.model;

public class JsonParser {}
