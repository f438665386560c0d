// Stand-in for an iterator over an ObserverList.
package gl;

import java.util.Iterator;

public class ObserverListIterator implements Iterator<Object> {
    private final Iterator<Object> it;

    public ObserverListIterator(ObserverList list) {
        it = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
