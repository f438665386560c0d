// Stand-in for the div layout's view renderer (missing); no members are called.
package binding;

public class PageRenderer {}
