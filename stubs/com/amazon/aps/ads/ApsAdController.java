// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the ad controller.
package com.amazon.aps.ads;

public class ApsAdController {
}
