// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): a loaded ad and what it holds.
package com.amazon.aps.ads;

public class ApsAd {
    public String bidInfo, pricePoint, slotUuid;
    public ApsAdRequest request;
    public com.amazon.device.ads.DTBAdView adView;
    public com.amazon.aps.ads.model.ApsAdFormat format;

    public String getBidInfo() { return bidInfo; }
    public String getPricePoint() { return pricePoint; }
    public String getSlotUuid() { return slotUuid; }
    public ApsAdRequest getAdLoader() { return request; }
    public ApsAdRequest getApsAdRequest() { return request; }
    public com.amazon.device.ads.DTBAdView getAdView() { return adView; }
    public com.amazon.aps.ads.model.ApsAdFormat getApsAdFormat() { return format; }
}
