// Stand-in for an ad SDK load listener.
package sj;

public interface b_2 {
    void onAdLoaded();
}
