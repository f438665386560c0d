// Stand-in for the div-layout model part BoxStyle (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class BoxStyle {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
