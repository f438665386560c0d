// Stand-in for AppLovin MAX: a load error.
package com.applovin.mediation;

public interface MaxError {}
