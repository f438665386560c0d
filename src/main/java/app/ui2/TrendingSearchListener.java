/*
 * Subclass adding no behaviour; every query goes to AudioSearchListener with the same target and
 * kind.
 */
package app.ui2;

/** The same search box under the name the trending and result lists use. */
public final class TrendingSearchListener extends AudioSearchListener {
    public TrendingSearchListener(Object target, int kind) {
        super(target, kind);
    }
}
