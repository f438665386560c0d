// Stand-in for a job scheduler's run parameters (rk.e_2).
package rk;

public class e_2 {
}
