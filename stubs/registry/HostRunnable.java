// Stand-in for a library runnable posted for a registration host.
package registry;

public class HostRunnable implements Runnable {
    public final Object host;
    public final int kind;

    public HostRunnable(Object host, int kind) { this.host = host; this.kind = kind; }

    @Override
    public void run() {}
}
