// Stand-in for the div-layout model part PaintSpec (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class PaintSpec {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
