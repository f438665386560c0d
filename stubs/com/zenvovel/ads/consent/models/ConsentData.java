// Stand-in for the com.zenvovel.ads SDK: stored consent data (never present here).
package com.zenvovel.ads.consent.models;

public class ConsentData {
    public String iabString;
}
