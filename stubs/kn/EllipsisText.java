// Stand-in for a text whose ellipsis can be set.
package kn;

public class EllipsisText {
    public CharSequence ellipsis;

    public void setEllipsis(CharSequence text) {
        ellipsis = text;
    }
}
