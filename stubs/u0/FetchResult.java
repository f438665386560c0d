// Stand-in for a fetch's outcome (u0.FetchResult): resultCode 0 means value holds the result.
package u0;

public final class FetchResult {
    public final int resultCode;
    public final Object value;

    public FetchResult(int resultCode, Object value) {
        this.resultCode = resultCode;
        this.value = value;
    }
}
