// Stand-in for the div-layout host view that extension handlers bind against (missing); no members are called.
package app.div.view;

public class DivHostView {}
