// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the bid callback.
package com.amazon.device.ads;

public interface DTBAdCallback {
}
