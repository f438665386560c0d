// Stand-in for the div-layout host view the binders are given (missing); no members are called.
package binding;

public class Host {}
