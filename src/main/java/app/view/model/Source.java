/*
 * Interface exposing four network Values and one Node, all read through getters.
 */
package app.view.model;

import app.network.Value;

public interface Source {
    Value getTarget();
    Node getNode();
    Value getLabel();
    Value getUrl();
    Value isEnabled();
}
