// Stands in for the serialization library's kind base class that the size-set kinds extend (an int-keyed merged class).
package common;

public abstract class VariantBase {
    public VariantBase(int n) {}
}
