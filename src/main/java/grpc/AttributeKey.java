/*
 * Named key whose string form is its name; without an equals override, two keys match only if they
 * are the same instance.
 */
package grpc;

public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
