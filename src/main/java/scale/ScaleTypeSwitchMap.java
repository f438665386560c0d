/*
 * Builds a table from each ScaleType ordinal to a 1-based case number, for switching over
 * ScaleType values.
 */
package scale;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$scale$ScaleType;

    static {
        int[] map = new int[ScaleType.values().length];
        // Each entry is set in its own try block, so a missing constant leaves its slot at 0
        // without stopping the others.
        try {
            map[ScaleType.NO_SCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScaleType.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScaleType.FILL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScaleType.STRETCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$scale$ScaleType = map;
    }
}
