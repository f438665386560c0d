// Stand-in for WorkManager's ListenableWorker (obfuscated name), the worker class type a request names.
package androidx.work;

public abstract class v_2 {
}
