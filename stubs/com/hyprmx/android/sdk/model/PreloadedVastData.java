// Stand-in for the HyprMX SDK's preloaded VAST data (no ad is ever loaded).
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
}
