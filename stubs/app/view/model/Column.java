// Stand-in for the div-layout model part Column (missing); no content, so it hashes as its class does (like ClassKey).
package app.view.model;

public class Column {
    public int computeHash() {
        return getClass().hashCode();
    }
}
