// Stand-in for the com.zenvovel.ads SDK: an ad error.
package com.zenvovel.ads;

public class AdError {
    public AdError(String message) {}
}
