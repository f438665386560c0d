// Stand-in for the div-layout model part AlignSpec (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class AlignSpec {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
