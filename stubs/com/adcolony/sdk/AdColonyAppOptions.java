// Stand-in for the AdColony SDK's app options: b holds the privacy values; d(framework, required) sets one.
package com.adcolony.sdk;

import java.util.Locale;
import org.json.JSONObject;

public class AdColonyAppOptions {
    public final JSONObject b = new JSONObject();

    public AdColonyAppOptions d(String framework, boolean required) {
        yk.d_2.s(b, framework.toLowerCase(Locale.ENGLISH) + "_required", required);
        return this;
    }
}
