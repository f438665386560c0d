// Stand-in for Firebase in-app messaging's button message (text, hex color); the default instance is empty.
package proto;

public class ButtonProto {
    static final ButtonProto DEFAULT = new ButtonProto();
    public TextProto text;
    public String hexColor = "";

    public static ButtonProto getDefaultInstance() {
        return DEFAULT;
    }

    public boolean hasText() {
        return text != null;
    }

    public TextProto getText() {
        // Unset gives a new TextProto, not protobuf's shared default.
        return text != null ? text : new TextProto();
    }

    public String getHexColor() {
        return hexColor;
    }
}
