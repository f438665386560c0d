// Stand-in for the div-layout expression resolver (tn.h_2).
package tn;

public class h_2 {}
