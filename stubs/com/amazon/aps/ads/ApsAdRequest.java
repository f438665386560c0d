// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): an ad request.
package com.amazon.aps.ads;

public class ApsAdRequest {
}
