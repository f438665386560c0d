// Stand-in for a pending image decode call (c5.c_2): its source d and options f.
package c5;

public class c_2 {
    public Object d, f;
}
