// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the ad view.
package com.amazon.aps.ads;

public class ApsAdView {
}
