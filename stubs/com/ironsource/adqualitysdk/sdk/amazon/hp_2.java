// Stand-in for the obfuscated event that ClassInstanceMatcher tests: ｋ() gives its value.
package com.ironsource.adqualitysdk.sdk.amazon;

public class hp_2 {
    public Object value;

    public Object ｋ() {
        return value;
    }
}
