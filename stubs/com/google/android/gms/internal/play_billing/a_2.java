// Stand-in for a Play services value reporter (nothing is reported).
package com.google.android.gms.internal.play_billing;

public final class a_2 {
    public static void j(Object value) {}
}
