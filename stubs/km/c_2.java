// Stand-in for a collector of stored-value errors (km.c_2).
package km;

public class c_2 {
    public final java.util.List<wn.m_2> errors = new java.util.ArrayList<>();

    public void a(wn.m_2 error) {
        errors.add(error);
    }
}
