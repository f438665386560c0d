// Stand-in for an ad SDK template record.
package y4;

public class c_2 {
    public String a, b, c, d, e, f;
    public long g;
}
