// Stands in for the expiry check app.cache.ops.IntValueHolder implements (missing).
package app.cache.core;

public interface Predicate2 {
    boolean isExpired();
}
