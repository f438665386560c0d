// Stand-in for the ironSource ad-quality SDK's evaluation context (the SDK is not rebuilt).
package com.ironsource.adqualitysdk.sdk.amazon;

public class ch_2 {
}
