// Stand-in for a display request.
package e8;

public interface h_2 {
    void i(b7.b_2 callback);
}
