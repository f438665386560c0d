// Stand-in for Google datatransport's Encoding: a named payload encoding.
package transportapi;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
