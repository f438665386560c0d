/*
 * The builder type that VersionedContent's newBuilder and dynamicMethod return.
 */
package io;

public final class VersionedContentBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public VersionedContentBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }

}
