// Stand-in for Firebase's component description (name, interfaces, dependencies, instantiation, type, factory, events).
package components;

import java.util.Set;
import java.util.function.Function;

public class ComponentSpec {
    public final String name;
    public final Set interfaces, dependencies, publishedEvents;
    public final int instantiation, type;
    public final Function<Object, Object> factory;

    public ComponentSpec(String name, Set interfaces, Set dependencies, int instantiation, int type, Function<Object, Object> factory, Set publishedEvents) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
