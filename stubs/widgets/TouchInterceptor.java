// Stand-in for the div-layout pager view a page transition works on (missing); no members are called.
package widgets;

public class TouchInterceptor {}
