// Stand-in for a job scheduler's job (rk.c_2): runs with its extras and parameters.
package rk;

public interface c_2 {
    int p(android.os.Bundle bundle, e_2 params);
}
