// Stand-in for an interface (hk.a_2) ContextHelper implements with an ignored callback.
package hk;

public interface a_2 {
    void x(String[] values);
}
