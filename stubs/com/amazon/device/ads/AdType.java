// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the ad types.
package com.amazon.device.ads;

/**
 * Declares no constants, unlike the APS enum, which lists the ad types.
 */
public enum AdType {
}
