// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the ad activity.
package com.amazon.aps.ads.activity;

public class ApsAdActivity {
}
