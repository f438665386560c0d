// Stand-in for the ironSource ad-quality SDK (not rebuilt): a scope's evaluation state.
package com.ironsource.adqualitysdk.sdk.amazon;

public class dr_2 {
}
