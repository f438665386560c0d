// Stand-in for an rx observer that holds its disposable and its downstream observer (c).
package fp;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 extends AtomicReference<Object> {
    public Object c;
}
