// Stand-in for gRPC's Metadata.Key for ASCII values (grpc-api keeps its constructor private); nothing reads a key's parts.
package grpc;

public class HeaderKey {
    /**
     * The name, the pseudo flag and the marshaller are all dropped here, unlike gRPC's
     * Metadata.Key, which checks the name's characters and keeps it in lower case.
     */
    public HeaderKey(String name, boolean pseudo, Authority marshaller) {
    }
}
