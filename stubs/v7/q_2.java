// Stand-in for the image loader's model loader factory (v7.q_2).
package v7;

public interface q_2 {
    p d(v_2 factories);
}
