/*
 * Two distinct SizeSetC instances built with 5; it extends VariantBase directly, not through an
 * abstract base.
 */
package sollato;

public final class SizeSetC extends common.VariantBase
{
    public static final SizeSetC SIZE_C1;
    public static final SizeSetC SIZE_C2;
    
    public SizeSetC(final int n) {
        super(n);
    }
    
    static {
        SIZE_C1 = new SizeSetC(5);
        SIZE_C2 = new SizeSetC(5);
    }
}
