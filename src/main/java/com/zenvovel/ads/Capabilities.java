/*
 * Immutable value holding three location flags that Gson serializes under fixed keys.
 * Data-class-style toString, equals and hashCode all cover all three fields.
 */
package com.zenvovel.ads;

public final class Capabilities {

    @com.google.gson.annotations.SerializedName("backgroundLocation")
    private final boolean backgroundLocation;

    @com.google.gson.annotations.SerializedName("coarseLocation")
    private final boolean coarseLocation;

    @com.google.gson.annotations.SerializedName("gpsLocation")
    private final boolean gpsLocation;

    public Capabilities(boolean backgroundLocation, boolean coarseLocation, boolean gpsLocation) {
        this.backgroundLocation = backgroundLocation;
        this.coarseLocation = coarseLocation;
        this.gpsLocation = gpsLocation;
    }

    public String toString() {
        return "Capabilities(backgroundLocation=" + this.backgroundLocation + ", coarseLocation=" + this.coarseLocation + ", gpsLocation=" + this.gpsLocation + ')';
    }

    public int hashCode() {
        // Each flag counts as 1 or 0 and is folded with factor 31, so results range from 0 to 993.
        // For example, true, false, true gives (1*31+0)*31+1 = 962.
        int i = (this.backgroundLocation ? 1 : 0) * 31;
        int i2 = (i + (this.coarseLocation ? 1 : 0)) * 31;
        return i2 + (this.gpsLocation ? 1 : 0);
    }

    /**
     * Equal only to another Capabilities with the same three flags, which keeps it consistent with
     * hashCode for use as a hash key.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Capabilities)) {
            return false;
        }
        Capabilities capabilities = (Capabilities) other;
        if (this.backgroundLocation != capabilities.backgroundLocation) {
            return false;
        }
        if (this.coarseLocation != capabilities.coarseLocation) {
            return false;
        }
        return this.gpsLocation == capabilities.gpsLocation;
    }
}
