/*
 * Four distinct SizeSetD instances, SIZE_D1 to SIZE_D4, each built with 5 through SizeSetBaseC and
 * created together at class initialization.
 */
package sollato;

public final class SizeSetD extends SizeSetBaseC
{
    public static final SizeSetD SIZE_D1;
    public static final SizeSetD SIZE_D2;
    public static final SizeSetD SIZE_D3;
    public static final SizeSetD SIZE_D4;
    
    public SizeSetD(final int n) {
        super(n);
    }
    
    static {
        SIZE_D1 = new SizeSetD(5);
        SIZE_D2 = new SizeSetD(5);
        SIZE_D3 = new SizeSetD(5);
        SIZE_D4 = new SizeSetD(5);
    }
}
