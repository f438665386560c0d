/*
 * Named int value whose key is fixed at construction while the value field stays public and
 * mutable.
 */
package app.value;

public final class IntValue extends NamedValue {
    
    public final String key;

    public int value;

    public IntValue(String _key, int _value) {
        key = _key;
        value = _value;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
