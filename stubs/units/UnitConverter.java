// Stand-in for a dp to pixel conversion.
package units;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class UnitConverter {
    public static float dpToPx(int dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
