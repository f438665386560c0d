// Stand-in for Google Mobile Ads (AdMob): the AdMob mediation adapter class, named as the key of request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
