// Stand-in for an ad SDK request key.
package sj;

public class c_2 {
    public Object a;
}
