// Stand-in for the div tabs binder (hm.b_2): its pager d and its context j (item, resolver, action logger).
package hm;

public class b_2 {
    public androidx.viewpager.widget.ViewPager d;
    public Context j;

    public static class Context {
        public Row b;
        public Logger c;
    }

    public static class Row {
        public Item a;
        public Object b;
    }

    public static class Item {
        public gl.i_2 actionHandler;
    }

    public interface Logger {
        void c(Item item, Object resolver, fo.m0_2 action, String reason, Object extra, gl.i_2 handler);
    }
}
