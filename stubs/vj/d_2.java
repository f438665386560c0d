// Stand-in for a loaded ad (vj.d_2).
package vj;

public class d_2 {
}
