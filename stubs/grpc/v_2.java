// Stand-in for gRPC's ClientCall.Listener (grpc.v_2).
package grpc;

public abstract class v_2 {}
