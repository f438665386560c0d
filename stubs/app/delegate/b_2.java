// Stand-in for an ad SDK template store: memory cache (d), id set (b), lock (c); stores nothing on disk.
package app.delegate;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public final Object c = new Object();
    public final pj.m_2 d = new pj.m_2();
    public final Set<String> b = new HashSet<>();

    public static b_2 r() { return INSTANCE; }

    public void m(y4.c_2 template) {
        synchronized (c) { d.put(template.b, template); }
        b.add(template.b);
    }

    public void l(Set<String> ids) {
        synchronized (c) { d.keySet().removeAll(ids); }
        b.removeAll(ids);
    }
}
