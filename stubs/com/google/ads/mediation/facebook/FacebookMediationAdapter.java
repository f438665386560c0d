// Stand-in for the AdMob Meta (Facebook) mediation adapter class, named as the key of request extras.
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {}
