// Stand-in for the value a cancelled future holds.
package futures;

public class Cancellation {
}
