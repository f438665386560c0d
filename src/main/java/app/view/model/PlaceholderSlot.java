/*
 * Slot variant holding a Placeholder, hashed by Slot as its hash plus 93.
 */
package app.view.model;

public final class PlaceholderSlot extends Slot {
    public final Placeholder value;

    public PlaceholderSlot(Placeholder value) {
        this.value = value;
    }
}
