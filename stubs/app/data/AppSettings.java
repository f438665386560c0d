// Stand-in for the div layout's settings (missing); no members are called.
package app.data;

public class AppSettings {}
