// Stand-in for the base screen density (DisplayMetrics.DENSITY_DEFAULT).
package screen;

public final class ScreenUnits {
    public static final int base = android.util.DisplayMetrics.DENSITY_DEFAULT;
}
