// Stand-in for an image source (lo.h0_2).
package lo;

public class h0_2 {
}
