// Stand-in for a pooled entry.
package n7;

public class c_2 {
    public Object b, c;
}
