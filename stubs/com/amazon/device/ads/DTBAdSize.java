// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): an ad slot's size and settings.
package com.amazon.device.ads;

public class DTBAdSize {
    public String slotUUID;
    public boolean interstitialAd;
    public org.json.JSONObject pubSettings;
    public AdType adType;

    public String getSlotUUID() { return slotUUID; }
    public boolean isInterstitialAd() { return interstitialAd; }
    public org.json.JSONObject getPubSettings() { return pubSettings; }
    public AdType getDTBAdType() { return adType; }
}
