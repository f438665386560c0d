/*
 * Abstract VariantBase subclass extended by SizeSetB; forwards its int argument unchanged.
 */
package sollato;

public abstract class SizeSetBaseB extends common.VariantBase
{
    public SizeSetBaseB(final int n) {
        super(n);
    }
}
