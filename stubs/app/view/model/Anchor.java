// Stand-in for the div-layout model part Anchor (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Anchor {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
