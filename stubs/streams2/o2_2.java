// Stand-in for the parts of gRPC's ManagedChannelImpl that its delayed-transport listener touches:
// W the in-use aggregator, D the delayed transport, F shutdown, G terminating, m and i the
// shutdown steps (no channel runs, so they and the in-use update do nothing).
package streams2;

import java.util.concurrent.atomic.AtomicBoolean;

public class o2_2 {
    public final InUse W = new InUse();
    public Object D = new Object();
    public final AtomicBoolean F = new AtomicBoolean();
    public boolean G;

    public void m(boolean channelIsActive) {}

    public static void i(o2_2 channel) {}

    public static class InUse {
        public void q(Object o, boolean used) {}
    }
}
