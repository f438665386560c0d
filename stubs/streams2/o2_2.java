// Stand-in for the parts of gRPC's ManagedChannelImpl that its delayed-transport listener touches:
// W the in-use aggregator, D the delayed transport, F shutdown, G terminating, m and i the
// shutdown steps.
package streams2;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class o2_2 {
    public final InUse W = new InUse();
    public Object D = new Object();
    public final AtomicBoolean F = new AtomicBoolean();
    public boolean G;
    public boolean terminated;

    public void m(boolean channelIsActive) {}

    public static void i(o2_2 channel) {
        if (channel.G && channel.W.inUse.isEmpty()) channel.terminated = true;
    }

    public static class InUse {
        public final HashSet<Object> inUse = new HashSet<>();

        public void q(Object o, boolean used) {
            if (used) inUse.add(o); else inUse.remove(o);
        }
    }
}
