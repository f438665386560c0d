// Stand-in for kotlinx.serialization's KSerializer (ar.Serializer): only passed around and cached.
package ar;

public interface Serializer {}
