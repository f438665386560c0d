// Stand-in for a module's component factory (holder, kind).
package modules;

public class ComponentFactory implements inject.ValueProvider {
    public final DispatchHolder holder;
    public final int kind;

    public ComponentFactory(DispatchHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
