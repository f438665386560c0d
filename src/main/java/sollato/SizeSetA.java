/*
 * Two distinct SizeSetA instances, SMALL_A and LARGE_A, each built with the argument 5.
 */
package sollato;

public final class SizeSetA extends SizeSetBase
{
    public static final SizeSetA SMALL_A;
    public static final SizeSetA LARGE_A;
    
    public SizeSetA(final int n) {
        super(n);
    }
    
    static {
        SMALL_A = new SizeSetA(5);
        LARGE_A = new SizeSetA(5);
    }
}
