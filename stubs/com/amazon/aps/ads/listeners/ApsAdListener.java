// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the ad listener.
package com.amazon.aps.ads.listeners;

public interface ApsAdListener {
}
