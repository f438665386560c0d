// Stand-in for the div-layout model part Segment (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Segment {
    public int computeHash() {
        return getClass().hashCode();
    }
}
