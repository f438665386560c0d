// Stand-in for the div-layout model part TextSpec (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class TextSpec {
    public int computeHash() {
        return getClass().hashCode();
    }

    public int structuralHash() {
        return getClass().hashCode();
    }
}
