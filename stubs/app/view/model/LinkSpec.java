// Stand-in for the div-layout model part LinkSpec (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class LinkSpec {
    public int structuralHash() {
        return getClass().hashCode();
    }
}
