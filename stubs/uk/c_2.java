// Stand-in for a countdown timer's listener (uk.c_2).
package uk;

public interface c_2 {
    void onFinish();
}
