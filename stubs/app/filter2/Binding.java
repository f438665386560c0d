// Stand-in for a div input's text binding (missing); no members are called.
package app.filter2;

public class Binding {}
