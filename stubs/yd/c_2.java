// Stand-in for the in-app messaging logger (yd.c_2).
package yd;

public class c_2 {
    public static void e(String message) {
        android.util.Log.d("FIAM.Display", message);
    }
}
