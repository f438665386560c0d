// Stand-in for the colour parser (xm.a_2).
package xm;

public class a_2 {
    public static int a(String color) {
        return android.graphics.Color.parseColor(color);
    }
}
