// Stand-in for a stored-value storage error (wn.m_2).
package wn;

public class m_2 {
    public final Object cause;

    public m_2(Object cause) {
        this.cause = cause;
    }
}
