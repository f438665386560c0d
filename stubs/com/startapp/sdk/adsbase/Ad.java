// Stand-in for StartApp ads: an ad.
package com.startapp.sdk.adsbase;

public abstract class Ad {}
