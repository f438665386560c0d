// Stand-in for Google datatransport's TransportFactory interface.
package transportapi;

public interface TransportSource {
}
