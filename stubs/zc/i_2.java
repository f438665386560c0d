// Stand-in for the network-failure exception (zc.i_2) that makes a token refresh back off.
package zc;

public class i_2 extends Exception {}
