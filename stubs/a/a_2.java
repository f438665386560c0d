// Stand-in for a bundled SDK's log helper (a.a_2) used by app.callback.ContextHelper.
package a;

public class a_2 {
    public static void X(Throwable e) {
        e.printStackTrace();
    }

    public static void n(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) sb.append(p);
        android.util.Log.d(tag, sb.toString());
    }
}
