// Stand-in for the crash reporter (jk.d_2): its switch (g), file limit (i), crash dir (a.b), sender (b).
package jk;

public class d_2 {
    public final java.util.concurrent.atomic.AtomicBoolean g = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicInteger i = new java.util.concurrent.atomic.AtomicInteger(5);
    public final Dir a = new Dir();
    public final Sender b = new Sender();

    public static class Dir {
        public Object b;
    }

    public static class Sender {
        public void x(java.io.File[] files) {
            for (java.io.File f : files) f.delete();
        }
    }

    public void c() {
    }
}
