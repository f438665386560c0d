// Stand-in for the div-layout model part Measure (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Measure {
    public int computeHash() {
        return getClass().hashCode();
    }

    public int structuralHash() {
        return getClass().hashCode();
    }
}
