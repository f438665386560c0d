/*
 * Reads Build.VERSION.SDK_INT once, at class initialization, through reflection rather than a
 * compile-time reference to the Android class. Any Throwable, a non-Integer value, or a value of
 * zero or below leaves sdkInt null.
 */
package sdkversion;

// Null when the value cannot be read or is not positive.
public abstract class AndroidVersion {
    public static final Integer sdkInt;
    
    static {
        Integer value = null;
        final Integer rawValue = rawSdkInt();
        if (rawValue != null && rawValue > 0) {
            value = rawValue;
        }
        sdkInt = value;
    }
    
    private static Integer rawSdkInt() {
        try {
            final Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            Integer n;
            if (value instanceof Integer) {
                n = (Integer)value;
            }
            else {
                n = null;
            }
            return n;
        }
        catch (Throwable e) {
            return null;
        }
    }
}
