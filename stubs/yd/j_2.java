// Stand-in for a deep-link result listener (yd.j_2).
package yd;

public interface j_2 {
    void r(int result);
}
