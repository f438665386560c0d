// Stand-in for ironSource SDK internals (a UI-ready flag and its listener).
package com.ironsource;

public class kc {
    public boolean f;

    public interface b { void onUIReady(); }
}
