package io;

public abstract class StringUint32Defaults {
  public static final com.google.protobuf.w0_2 STRING_UINT32_DEFAULT =
    new com.google.protobuf.w0_2(
        com.google.protobuf.WireFormat.FieldType.STRING,
        com.google.protobuf.WireFormat.FieldType.UINT32,
        0);
}
