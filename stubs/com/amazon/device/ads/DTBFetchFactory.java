// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the bid fetch factory (one instance).
package com.amazon.device.ads;

public class DTBFetchFactory {
    private static final DTBFetchFactory instance = new DTBFetchFactory();

    public static DTBFetchFactory getInstance() { return instance; }
}
