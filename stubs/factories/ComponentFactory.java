// Stand-in for Firebase's ComponentFactory: builds a component from the container.
package factories;

import components.ComponentContainer;

public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
