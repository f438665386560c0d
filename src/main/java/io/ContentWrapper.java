/*
 * A protobuf lite builder constructed around the message instance it is given.
 */
package io;

public final class ContentWrapper extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ContentWrapper(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }

}
