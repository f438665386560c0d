// Stand-in for Google Mobile Ads (AdMob): a banner's size (no banner ever loads, so none is read).
package com.google.android.gms.ads;

public final class AdSize {}
