/*
 * Slot variant holding a ConstantKeyHash, hashed as structuralHash plus 62.
 */
package app.view.model;

public final class ConstantSlot extends Slot {
    public final ConstantKeyHash value;

    public ConstantSlot(ConstantKeyHash constantKeyHash) {
        this.value = constantKeyHash;
    }
}
