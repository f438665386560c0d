/*
 * Named boolean value whose key is fixed at construction while the value field stays public and
 * mutable.
 */
package app.value;

public final class BooleanValue extends NamedValue {
    
    public final String key;

    public boolean value;

    public BooleanValue(String _key, boolean _value) {
        key = _key;
        value = _value;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
