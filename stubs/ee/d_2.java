// Stand-in for a network SDK host request.
package ee;

public class d_2 {
    public final String host;
    public final ke.a_2 config;

    public d_2(String host, ke.a_2 config) { this.host = host; this.config = config; }
}
