// Stand-in for a network SDK request config.
package ke;

public class a_2 {}
