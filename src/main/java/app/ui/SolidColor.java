/*
 * A Fill holding one int color, whose equality and hash both come straight from that int, so
 * SolidColor(5) equals any other SolidColor(5) and hashes to 5. toString starts from the text
 * "Solid(color=" and hands the color and a closing parenthesis to TextFormat.appendField.
 */
package app.ui;

import adapters.TextFormat;
import app.view.model.Fill;

public final class SolidColor extends Fill {
    public final int color;

    public SolidColor(int color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SolidColor)) return false;
        SolidColor that = (SolidColor) other;
        return this.color == that.color;
    }

    @Override
    public final int hashCode() {
        return this.color;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Solid(color=");
        return TextFormat.appendField(sb, this.color, ')');
    }
}
