// Stand-in for the divider view: its colour and orientation.
package divider;

public class SeparatorView {
    public int dividerColor;
    public boolean horizontal;

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
