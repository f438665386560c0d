// Stand-in for the tab layout's tab-reselected listener (rn.h_2).
package rn;

public interface h_2 {
    void o(l_2 tab);
}
