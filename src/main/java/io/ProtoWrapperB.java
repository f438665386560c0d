/*
 * A protobuf lite builder constructed around the message instance it is given.
 */
package io;

public final class ProtoWrapperB extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ProtoWrapperB(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }

}
