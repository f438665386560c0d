// Stand-in for the div-layout model part Content (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Content {
    public int computeHash() {
        return getClass().hashCode();
    }
}
