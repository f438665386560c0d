// Stand-in for the webkit feature flag (m3.t_2) for array-buffer message payloads; webkit 1.4.0 (on the class path) has no payload interface, so b() answers false.
package m3;

public class t_2 {
    public static final t_2 d = new t_2();

    public boolean b() {
        // Always false, where webkit asks the installed WebView.
        return false;
    }
}
