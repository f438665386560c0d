// Stand-in for Amazon Publisher Services' bid response (no bid is ever made): what a response holds.
package com.amazon.device.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    public String crid, bidId, impressionUrl;
    public final HashMap<DTBAdSize, String> pricePoints = new HashMap<>();
    public final HashMap<String, List<String>> renderingMap = new HashMap<>();
    public final Map<String, String> defaultVideoAdsRequestCustomParams = new HashMap<>();
    public final List<DTBAdSize> dtbAds = new java.util.ArrayList<>();
    public final Bundle renderingBundle = new Bundle();

    public String getCrid() { return crid; }
    public String getBidId() { return bidId; }
    public String getImpressionUrl() { return impressionUrl; }
    public String getPricePoints(DTBAdSize size) { return pricePoints.get(size); }
    public HashMap<String, List<String>> getRenderingMap() { return renderingMap; }
    public Map<String, String> getDefaultVideoAdsRequestCustomParams() { return defaultVideoAdsRequestCustomParams; }
    public List<DTBAdSize> getDTBAds() { return dtbAds; }
    public Bundle getRenderingBundle() { return renderingBundle; }
}
