// Stand-in for in-app messaging's data-collection settings: the element group and the enabled flag.
package messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public class CollectionSettings {
    public ElementGroup elementGroup;
    public AtomicBoolean enabled;
}
