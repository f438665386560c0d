// Stand-in for the div-layout model part Tag (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Tag {
    public int computeHash() {
        return getClass().hashCode();
    }
}
