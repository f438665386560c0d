// Stand-in for the div-layout model part Still (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Still {
    public int computeHash() {
        return getClass().hashCode();
    }
}
