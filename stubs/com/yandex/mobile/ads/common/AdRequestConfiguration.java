// Stand-in for Yandex mobile ads: an ad request.
package com.yandex.mobile.ads.common;

public class AdRequestConfiguration {
    public static class Builder {
        /**
         * The ad unit id is ignored here, unlike the SDK's builder, which keeps it in the
         * configuration.
         */
        public Builder(String adUnitId) {}

        public AdRequestConfiguration build() { return new AdRequestConfiguration(); }
    }
}
