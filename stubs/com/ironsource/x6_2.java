// Stand-in for the ad SDK's list adapter (x6_2): a row tap goes to its row listener i.
package com.ironsource;

public class x6_2 {
    public Listener i;

    public interface Listener {
        void a(b_2 holder);
    }

    public static class b_2 {
    }
}
