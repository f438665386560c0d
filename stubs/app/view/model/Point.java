// Stand-in for the div-layout model part Point (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Point {
    public int computeHash() {
        return getClass().hashCode();
    }

    public int structuralHash() {
        return getClass().hashCode();
    }
}
