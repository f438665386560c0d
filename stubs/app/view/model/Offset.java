// Stand-in for the div-layout model part Offset (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Offset {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
