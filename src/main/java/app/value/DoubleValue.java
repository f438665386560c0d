/*
 * Named double value whose key is fixed at construction while the value field stays public and
 * mutable.
 */
package app.value;

public final class DoubleValue extends NamedValue {
    
    public final String key;

    public double value;

    public DoubleValue(String _key, double _value) {
        key = _key;
        value = _value;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
