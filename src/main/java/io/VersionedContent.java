/*
 * A protobuf lite message with an int version as field 1 and a byte-string content as field 2, set
 * through static setters on a given instance. The protobuf runtime drives the class through
 * dynamicMethod, which picks an operation by ordinal and returns the initialized flag, message
 * info, new instances, builders, the default instance or a lazily built parser.
 */
package io;

import util.CategoryLists;

public final class VersionedContent extends com.google.protobuf.GeneratedMessageLite {
  private int version_;
  public static final int VERSION_FIELD_NUMBER = 1;

  private com.google.protobuf.ByteString content_;
  public static final int CONTENT_FIELD_NUMBER = 2;

  public VersionedContent() {
    // Content starts as the empty ByteString, and setContent rejects null, so these methods never
    // leave the field null.
    content_ = com.google.protobuf.ByteString.EMPTY;
  }

  public static void setVersion(VersionedContent instance, int value) {
    instance.version_ = value;
  }

  public static void setContent(VersionedContent instance, com.google.protobuf.ByteString value) {
    // Throws NullPointerException on null before assigning, so content_ keeps its previous value.
    value.getClass();
    instance.content_ = value;
  }

  public static  VersionedContentBuilder newBuilder() {
    // The cast holds because case 4 of dynamicMethod constructs a VersionedContentBuilder.
    return (VersionedContentBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Dispatches the generated-message operations by their index.
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        // Returns 1, the memoized answer that the message is initialized.
        return (byte) 1;
      case 1:
        // Nothing is stored for the memoized flag, since case 0 returns a constant.
        return null;
      case 2: {
          // Field names listed in field-number order for the runtime to pair with the message
          // info.
          Object[] objects = new Object[] {
              "version_",
              "content_",
          };
          String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new VersionedContent();
      case 4:
        return new VersionedContentBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
          com.google.protobuf.Parser parser = PARSER;
          // Double-checked creation: the volatile PARSER is reread under the class lock so
          // concurrent callers share one parser.
          if (parser == null) {
            synchronized (VersionedContent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    }
    // Any ordinal beyond 6 is not supported by this message.
    throw new UnsupportedOperationException();
  }

  private static final VersionedContent DEFAULT_INSTANCE;

  static {
    // The default instance must exist before newBuilder or dynamicMethod run, and registration
    // lets the runtime look it up by class.
    VersionedContent unused = (DEFAULT_INSTANCE = new VersionedContent());
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionedContent.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<VersionedContent> PARSER;

}
