/*
 * A protobuf lite builder constructed around the message instance it is given.
 */
package io;

public final class ProtoWrapperA extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ProtoWrapperA(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }

}
