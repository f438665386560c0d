// Stand-in for a task listener.
package jb;

public interface m_2 {
    void j();
    void k(Exception e);
}
