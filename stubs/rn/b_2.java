// Stand-in for the tab layout's tab-selected listener (rn.b_2).
package rn;

public interface b_2 {
    void i(l_2 tab);
}
