// Stand-in for the in-app messaging display (wd.c_2): j holds the shown message (l) and its callbacks (m).
package wd;

public class c_2 {
    public Display j = new Display();

    public static class Display {
        public Message l;
        public Object m;
    }

    public static class Message {
        public Campaign b = new Campaign();
    }

    public static class Campaign {
        public String d;
    }
}
