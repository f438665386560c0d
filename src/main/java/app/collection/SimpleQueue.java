package app.collection;

/**
 * Decides how the data should be added, returned and removed.
 */
public interface SimpleQueue {
    /**
     * Returns false when data was not added.
     */
    boolean offer(Object data);
    boolean isEmpty();
    Object poll();
    void clear();
}
