// Stand-in for the tab layout (rn.w_2): its listener I and the tab listings J.
package rn;

public class w_2 {
    public Object I;
    public java.util.List<Object> J;
}
