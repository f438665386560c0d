/*
 * Declares a lookup by key and a check of whether two objects match.
 */
package app.loader;

public interface KeyValueCache {
    Object get(Object obj);
    boolean isSame(Object obj, Object obj2);
}
