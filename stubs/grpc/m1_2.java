// Stand-in for gRPC's Status (grpc.m1_2), passed to a transport listener on shutdown.
package grpc;

public class m1_2 {}
