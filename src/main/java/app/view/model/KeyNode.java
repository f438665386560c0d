/*
 * Node variant holding a ClassHashKey, hashed as structuralHash plus 155.
 */
package app.view.model;

public final class KeyNode extends Node {
    public final ClassHashKey value;

    public KeyNode(ClassHashKey classHashKey) {
        this.value = classHashKey;
    }
}
