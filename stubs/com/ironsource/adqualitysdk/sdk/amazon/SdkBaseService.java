// Stand-in for the ironSource ad-quality SDK's (not rebuilt) base of its ad-network bridges: the partner adapter's name and what each bridge answers.
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.HashMap;

public abstract class SdkBaseService {
    public final String partnerAdapterName;

    public SdkBaseService(String partnerAdapterName) {
        this.partnerAdapterName = partnerAdapterName;
    }

    public abstract HashMap createHandlerMap();

    public abstract String getVersion();

    public abstract Class findClassByName(String className);

    public abstract String extractVersion();
}
