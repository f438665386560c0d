// Stand-in for ironSource SDK internals: a UI-ready listener.
package com.ironsource;

public interface a7_2 { void onUIReady(); }
