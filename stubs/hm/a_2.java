// Stand-in for a div tab listing (hm.a_2): its tab a and the tab's action c.
package hm;

public class a_2 {
    public Tab a;

    public static class Tab {
        public fo.m0_2 c;
    }
}
