// Stand-in for the div-layout model part TextFieldSpec (missing); no content beyond its identity.
package app.view.model;

public class TextFieldSpec {}
