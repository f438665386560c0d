// Stands in for the cached record type app.cache.ops.IntValueHolder receives (missing).
package app.cache.core;

public interface Record {
}
