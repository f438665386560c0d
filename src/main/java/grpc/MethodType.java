/*
 * Enumerates call shapes: unary, client streaming, server streaming, bidirectional streaming, or
 * unknown.
 */
package grpc;

public enum MethodType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
