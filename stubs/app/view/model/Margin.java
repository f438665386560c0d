// Stand-in for the div-layout model part Margin (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Margin {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
