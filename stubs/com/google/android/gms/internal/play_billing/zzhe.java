// Stand-in for Play Billing's internal value holder (zzc reads its value).
package com.google.android.gms.internal.play_billing;

public interface zzhe {
    Object zzc();
}
