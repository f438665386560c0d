// Stand-in for the ironSource ad-quality SDK (not rebuilt): request settings.
package com.ironsource.adqualitysdk.sdk.amazon;

public class ih_2 {
}
