// Stand-in for the dependency container's component factory (Firebase ComponentFactory).
package app.components;

import app.injection.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
