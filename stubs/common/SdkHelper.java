// Stand-in for ExoPlayer's Util.SDK_INT: the device's API level.
package common;

public final class SdkHelper {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
}
