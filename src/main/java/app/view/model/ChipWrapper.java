/*
 * Holds an OffsetSpec, named chip, as a Bucket subtype, unchanged.
 */
package app.view.model;

public final class ChipWrapper extends Bucket {
    public final OffsetSpec chip;

    public ChipWrapper(OffsetSpec chip) {
        this.chip = chip;
    }
}
