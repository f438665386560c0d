// Stand-in for the ironSource ad-quality SDK (not rebuilt): a listener told of each frame.
package com.ironsource.adqualitysdk.sdk.amazon;

public interface ij extends Runnable {
}
