// Stand-in for Firebase in-app messaging's text message (text, hex color).
package proto;

public class TextProto {
    public String text = "", hexColor = "";

    public String getText() {
        return text;
    }

    public String getHexColor() {
        return hexColor;
    }
}
