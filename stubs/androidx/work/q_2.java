// Stand-in for the holder (androidx.work.q_2) whose field d is a token refresher (id.e_2).
package androidx.work;

public class q_2 {
    public Object d;
}
