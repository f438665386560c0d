// Stand-in for a report tag.
package fl;

public class a_2 {}
