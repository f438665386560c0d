// Stand-in for the div-layout model part Condition (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Condition {
    public int computeHash() {
        return getClass().hashCode();
    }
}
