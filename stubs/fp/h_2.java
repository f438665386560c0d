// Stand-in for the rx zip operator (fp.h_2) whose field d is the zipper function.
package fp;

public class h_2 {
    public yo.c_2 d;
}
