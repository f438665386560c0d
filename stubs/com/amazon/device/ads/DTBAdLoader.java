// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the ad loader.
package com.amazon.device.ads;

public class DTBAdLoader {
}
