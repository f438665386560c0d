// Stand-in for the Yahoo Mobile SDK's creative info (no ad is ever loaded).
package com.yahoo.ads;

public class CreativeInfo {
}
