// Stand-in for the in-app messaging impression callback (ee.n_2).
package ee;

public class n_2 {
    public boolean impressed;

    public void b() {
        impressed = true;
    }
}
