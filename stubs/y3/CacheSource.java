// Stands in for WorkManager's task executor as the obfuscated y3 names it.
package y3;

public interface CacheSource {
}
