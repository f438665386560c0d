// Stand-in for the div-layout model part Alpha (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Alpha {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
