// Stand-in for Firebase in-app messaging's text model (text, hex color).
package messaging;

public class TextModel {
    public final String text, hexColor;

    public TextModel(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
