// Stand-in for Amazon Publisher Services' bid response (no bid is ever made).
package com.amazon.device.ads;

public class DTBAdResponse {
}
