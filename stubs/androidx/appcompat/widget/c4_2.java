// Stand-in for the image loader's engine-job factory as CommentController (type ObjectFactory) reads it: its pools and listeners.
package androidx.appcompat.widget;

public class c4_2 {
    public Object b, c, d, f, g, h, i;
}
