// Stand-in for the ironSource SDK's error.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public final int code;
    public final String message;

    public IronSourceError(int code, String message) { this.code = code; this.message = message; }
}
