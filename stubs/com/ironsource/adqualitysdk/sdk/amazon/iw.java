// Stand-in for the ironSource ad-quality SDK (not rebuilt): a request callback.
package com.ironsource.adqualitysdk.sdk.amazon;

public interface iw {
}
