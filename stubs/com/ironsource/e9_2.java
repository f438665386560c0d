// Stand-in for ironSource SDK internals: a helper object the SDK builds from one optional argument.
package com.ironsource;

public class e9_2 { public e9_2(Object arg) {} }
