// Stand-in for the div-layout model part Row (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Row {
    public int computeHash() {
        return getClass().hashCode();
    }
}
