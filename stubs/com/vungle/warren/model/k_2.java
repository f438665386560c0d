// Stand-in for the Vungle SDK's CacheBust/ping row (com.vungle.warren.model.k_2): one URL.
package com.vungle.warren.model;

public class k_2 {
    public final String a;

    public k_2(String url) {
        a = url;
    }
}
