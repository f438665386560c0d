// Stand-in for gRPC's Metadata.Key for ASCII values (grpc-api keeps its constructor private): a lower-cased header name with its marshaller.
package grpc;

import java.util.Locale;

public class HeaderKey {
    public final String name;
    public final boolean pseudo;
    public final Authority marshaller;

    public HeaderKey(String name, boolean pseudo, Authority marshaller) {
        this.name = name.toLowerCase(Locale.ROOT);
        this.pseudo = pseudo;
        this.marshaller = marshaller;
    }
}
