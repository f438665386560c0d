// Stand-in for AppLovin MAX: an ad (none is ever loaded).
package com.applovin.mediation;

public interface MaxAd {}
