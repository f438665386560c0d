// Stands in for the cache-policy function type app.cache.ops.IntValueHolder implements (missing).
package app.cache.core;

public interface ConsentListener {
    Object apply(Object input);
}
