// Stand-in for the div-layout binding context (missing): the host view it binds for.
package binding;

public class BindingContext {
    public Host host;
}
