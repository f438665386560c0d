/*
 * Named long value whose key is fixed at construction while the value field stays public and
 * mutable.
 */
package app.value;

public final class LongValue extends NamedValue {
    
    public final String key;

    public long value;

    public LongValue(String _key, long _value) {
        key = _key;
        value = _value;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
