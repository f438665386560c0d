// Stand-in for the div-layout model part ImageSpec (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class ImageSpec {
    public int computeHash() {
        return getClass().hashCode();
    }
}
