// Stand-in for the div-layout model part Spacing (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Spacing {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
