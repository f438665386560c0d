// Stand-in for an ad SDK load request.
package bk;

public class a_2 {
    public Object c, d, f;
}
