// Stand-in for the div layout's image-loader module (missing); no members are called.
package appcontext;

public class ContextModule {}
