// Stands in for WorkManager's foreground processor as the obfuscated u3 names it.
package u3;

public interface ListenerSource {
}
