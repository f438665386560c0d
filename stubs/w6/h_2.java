// Stand-in for the raw-record storage holder (w6.h_2): its database g and record writer c.
package w6;

public class h_2 {
    public Object g, c;
}
