// Stand-in for a tab of the tab layout (rn.l_2): its index.
package rn;

public class l_2 {
    public int b;
}
