// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the ad types.
package com.amazon.aps.ads.model;

public enum ApsAdType {
}
