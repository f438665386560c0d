// Download progress: the listener, the bytes read so far (isMine) and the total (adId).
package app.progress;

public class CountingRequestBody {
    /**
     * All three fields start at their defaults, null and zero, until assigned.
     */
    public Object callback;
    public long isMine, adId;
}
