/*
 * Abstract VariantBase subclass extended by SizeSetD; forwards its int argument unchanged.
 */
package sollato;

public abstract class SizeSetBaseC extends common.VariantBase
{
    public SizeSetBaseC(final int n) {
        super(n);
    }
}
