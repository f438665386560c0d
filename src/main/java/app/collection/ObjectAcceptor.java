package app.collection;

import flow.Filter;

/**
 * Decides if a particular object should be accepted or not.
 */
public interface ObjectAcceptor extends Filter {
    /**
     * Return true to accept data, false to reject it.
     */
    boolean accepts(Object data);
}
