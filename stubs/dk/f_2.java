// Stand-in for an ad SDK loaded ad.
package dk;

public class f_2 {}
