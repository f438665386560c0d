/*
 * Named string value whose key is fixed at construction while the value field stays public and
 * mutable.
 */
package app.value;

public final class StringValue extends NamedValue {
    
    public final String key;

    public String value;

    public StringValue(String _key, String _value) {
        key = _key;
        value = _value;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
