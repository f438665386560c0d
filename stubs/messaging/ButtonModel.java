// Stand-in for Firebase in-app messaging's button model (text, hex color).
package messaging;

public class ButtonModel {
    public final TextModel text;
    public final String hexColor;

    public ButtonModel(TextModel text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
