// Stand-in for the loader's session bound to its manager, with its kind.
package loader;

public class ManagedSession implements Session {
    public final SessionManager manager;
    public final int kind;

    public ManagedSession(SessionManager manager, int kind) {
        this.manager = manager; this.kind = kind;
    }
}
