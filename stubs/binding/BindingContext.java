// Stand-in for the div-layout binding context (missing): the host view it binds for and the scope
// its expressions are evaluated in.
package binding;

import app.network.NetworkClient;

public class BindingContext {
    public Host host;
    public NetworkClient scope;
}
