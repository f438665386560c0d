// Stand-in for a store's state slot, set once by compare-and-set.
package tq;

import java.util.concurrent.atomic.AtomicReference;

public class Channel extends AtomicReference<Object> {
}
