// Stand-in for a pooled buffer holder (t7.b_2).
package t7;

public class b_2 {
    public Object a;
}
