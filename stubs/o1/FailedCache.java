// Stand-in for the failure a file store records.
package o1;

public class FailedCache {
    public final Throwable error;

    public FailedCache(Throwable error) {
        this.error = error;
    }
}
