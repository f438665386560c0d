/*
 * Reads Build.VERSION.SDK_INT by reflection once, during class initialization, and publishes it as
 * sdkInt, or null if reading fails or the value is not a positive Integer.
 */
package android.sdk;

public abstract class AndroidVersion {
    // SDK level read reflectively; null when unavailable or not positive
    public static final Integer sdkInt;

    static {
        Integer value = null;
        try {
            Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (field instanceof Integer) {
                value = (Integer) field;
            }
        } catch (Throwable ignored) {
            value = null;
        }
        sdkInt = value != null && value > 0 ? value : null;
    }
}
