// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the bid fetch manager.
package com.amazon.device.ads;

public class DTBFetchManager {
}
