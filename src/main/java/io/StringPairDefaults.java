/*
 * Holds one shared default MapEntryLite for protobuf lite maps whose keys and values are both
 * strings.
 */
package io;

public abstract class StringPairDefaults {
  public static final com.google.protobuf.MapEntryLite STRING_STRING_DEFAULT =
    com.google.protobuf.MapEntryLite.newDefaultInstance(
        com.google.protobuf.WireFormat.FieldType.STRING, "",
        com.google.protobuf.WireFormat.FieldType.STRING,
        "");
}
