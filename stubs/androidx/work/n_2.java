// Stand-in for WorkManager's InputMerger (obfuscated name), the merger class type a request names.
package androidx.work;

public abstract class n_2 {
}
