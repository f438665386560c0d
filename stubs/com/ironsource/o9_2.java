// Stand-in for ironSource SDK internals: a deferred action.
package com.ironsource;

public interface o9_2 { void F(); }
