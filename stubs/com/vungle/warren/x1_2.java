// Stand-in for the Vungle SDK's ClearTextTrafficException (com.vungle.warren.x1_2).
package com.vungle.warren;

public class x1_2 extends java.io.IOException {}
