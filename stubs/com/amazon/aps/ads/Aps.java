// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the SDK's entry class.
package com.amazon.aps.ads;

public class Aps {
}
