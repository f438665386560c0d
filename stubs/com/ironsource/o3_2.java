// Stand-in for ironSource SDK internals: a helper object built with no arguments.
package com.ironsource;

public class o3_2 {}
