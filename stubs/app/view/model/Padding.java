// Stand-in for the div-layout model part Padding (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Padding {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
