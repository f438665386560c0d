package io;

public abstract class StringPairDefaults {
  public static final com.google.protobuf.w0_2 STRING_STRING_DEFAULT =
    new com.google.protobuf.w0_2(
        com.google.protobuf.WireFormat.FieldType.STRING,
        com.google.protobuf.WireFormat.FieldType.STRING,
        "");
}
