// Stand-in for the div-layout model part Motion (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Motion {
    public int computeHash() {
        return getClass().hashCode();
    }
}
