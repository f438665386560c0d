// Stand-in for gRPC's Metadata.TrustedAsciiMarshaller (package-private in grpc-api), the base of grpc.Authority.
package grpc;

public interface ElementNode {
}
