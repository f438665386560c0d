// Stand-in for Google Mobile Ads (AdMob): an ad error.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Code and domain are dropped; the real AdError keeps both.
     */
    public AdError(int code, String message, String domain) { this.message = message; }

    public String getMessage() { return message; }
}
