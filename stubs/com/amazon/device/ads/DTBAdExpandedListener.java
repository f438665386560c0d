// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the expanded-ad listener.
package com.amazon.device.ads;

public interface DTBAdExpandedListener {
}
