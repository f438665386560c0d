// Stand-in for a Play services helper class: a value reporter (nothing is reported) and a string-building helper.
package com.google.android.gms.internal.play_billing;

public final class a_2 {
    public static void j(Object value) {}

    public static String d(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
