// Stand-in for Firebase's component registrar: the components it declares.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<components.ComponentSpec> getComponents();
}
