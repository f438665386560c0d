// Stand-in for Google Mobile Ads (Ad Manager): an Ad Manager ad request; no ad is ever served.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest extends com.google.android.gms.ads.AdRequest {}
