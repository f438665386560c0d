// Stand-in for the Verve (PubNative) HyBid SDK's ad model (no ad is ever loaded).
package net.pubnative.lite.sdk.models;

public class Ad {
}
