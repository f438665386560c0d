/*
 * Abstract VariantBase subclass extended by SizeSetA; forwards its int argument unchanged.
 */
package sollato;

public abstract class SizeSetBase extends common.VariantBase
{
    public SizeSetBase(final int n) {
        super(n);
    }
}
