// Stand-in for the div-layout model part Quantity (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Quantity {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
