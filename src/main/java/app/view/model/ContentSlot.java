/*
 * Slot variant holding a Content value, hashed by Slot as its hash plus 31.
 */
package app.view.model;

public final class ContentSlot extends Slot {
    public final Content value;

    public ContentSlot(Content value) {
        this.value = value;
    }
}
