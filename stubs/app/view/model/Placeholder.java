// Stand-in for the div-layout model part Placeholder (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Placeholder {
    public int computeHash() {
        return getClass().hashCode();
    }
}
