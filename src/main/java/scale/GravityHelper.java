/*
 * Turns a gravity code into a first offset, a per-item spacing and an integer start offset for
 * placing count items across a span of the given size. Callers read the three public fields after
 * applyGravity.
 */
package scale;

public final class GravityHelper {
    public int startOffset = 0;
    public float offset = 0.0f;
    public float spacingOffset = 0.0f;

    public final void applyGravity(float size, int gravity, int count) {
        // Resetting first means cases that set nothing leave all three outputs at zero.
        this.offset = 0.0f;
        this.spacingOffset = 0.0f;
        this.startOffset = 0;

        switch (gravity) {
            case 1, 16 ->
                this.offset = size / 2;
            case 3, 48 -> {}
            case 5, 80 -> this.offset = size;
            case 16777216, 268435456 -> {
                int mode = Gravity.mode;
                // For size 100 and count 2, step is 25, so the offset is 25, the spacing is 50 and
                // startOffset is 12.
                float step = size / (count * 2);
                this.offset = step;
                this.spacingOffset = step * 2;
                this.startOffset = (int) (step / 2);
            }
            case 33554432, 536870912 -> {
                int mode = Gravity.mode;
                // A single item gets zero spacing instead of dividing by zero; for example, size
                // 90 over 4 items gives a spacing of 30.
                this.spacingOffset = count != 1 ? size / (count - 1) : 0.0f;
            }
            case 67108864, 1073741824 -> {
                int mode = Gravity.mode;
                // For size 100 and count 4, step is 20, used as both the offset and the spacing,
                // and startOffset is 10.
                float step = size / (count + 1);
                this.offset = step;
                this.spacingOffset = step;
                this.startOffset = (int) (step / 2);
            }
            // Any other code throws, so callers must pass one of the listed values.
            default ->
                    throw new IllegalStateException("Invalid gravity is set: " + gravity);
        }
    }
}
