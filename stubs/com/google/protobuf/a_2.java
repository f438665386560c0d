// Stand-in for the obfuscated protobuf message type grpc.TransportContext.sendMessage takes.
package com.google.protobuf;

public interface a_2 {
}
