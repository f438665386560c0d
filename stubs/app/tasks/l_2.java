// Stand-in for gRPC OkHttp's client stream (app.tasks.l_2): method (l.b = full name), GET flag (s), transport state (p, lock z).
package app.tasks;

public class l_2 {
    public final Method l = new Method();
    public boolean s;
    public final k_2 p = new k_2();

    public static class Method {
        public String b;
    }
}
