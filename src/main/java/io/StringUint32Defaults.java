/*
 * Holds one shared default MapEntryLite for protobuf lite maps from string keys to uint32 values.
 */
package io;

public abstract class StringUint32Defaults {
  public static final com.google.protobuf.MapEntryLite STRING_UINT32_DEFAULT =
    com.google.protobuf.MapEntryLite.newDefaultInstance(
        com.google.protobuf.WireFormat.FieldType.STRING, "",
        com.google.protobuf.WireFormat.FieldType.UINT32,
        0);
}
