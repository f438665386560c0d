// Stand-in for a Play services helper class: a value reporter (nothing is reported) a string-building helper, and t: whether a name equals the one AmazonAdBridge's table holds at (length, offset, key).
package com.google.android.gms.internal.play_billing;

public final class a_2 {
    public static void j(Object value) {}

    public static String d(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static boolean t(String name, char key, int length, int offset) {
        return name.equals(com.ironsource.adqualitysdk.sdk.amazon.AmazonAdBridge.decode(length, offset, key));
    }
}
