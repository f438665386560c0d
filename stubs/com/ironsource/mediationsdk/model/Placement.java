// Stand-in for the ironSource SDK's placement.
package com.ironsource.mediationsdk.model;

public class Placement {
    public final Object source;

    public Placement(Object source) { this.source = source; }
}
