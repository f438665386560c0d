// Stand-in for the div-layout model part ButtonSpec (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class ButtonSpec {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
