// Stand-in for an ad SDK template diff manager.
package app.delegate;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public boolean checked;

    public static a_2 i() { return INSTANCE; }

    public void c(boolean checked) { this.checked = checked; }
}
