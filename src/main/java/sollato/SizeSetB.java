/*
 * Nine distinct SizeSetB instances, SIZE_B1 to SIZE_B9, are created once at class initialization.
 * Each passes 5 through SizeSetBaseB to common.VariantBase. They are separate objects, so
 * comparing references with == tells them apart even though their constructor arguments match.
 */
package sollato;

public final class SizeSetB extends SizeSetBaseB
{
    public static final SizeSetB SIZE_B1;
    public static final SizeSetB SIZE_B2;
    public static final SizeSetB SIZE_B3;
    public static final SizeSetB SIZE_B4;
    public static final SizeSetB SIZE_B5;
    public static final SizeSetB SIZE_B6;
    public static final SizeSetB SIZE_B7;
    public static final SizeSetB SIZE_B8;
    public static final SizeSetB SIZE_B9;
    
    public SizeSetB(final int n) {
        super(n);
    }
    
    static {
        SIZE_B1 = new SizeSetB(5);
        SIZE_B2 = new SizeSetB(5);
        SIZE_B3 = new SizeSetB(5);
        SIZE_B4 = new SizeSetB(5);
        SIZE_B5 = new SizeSetB(5);
        SIZE_B6 = new SizeSetB(5);
        SIZE_B7 = new SizeSetB(5);
        SIZE_B8 = new SizeSetB(5);
        SIZE_B9 = new SizeSetB(5);
    }
}
