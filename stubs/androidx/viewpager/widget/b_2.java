// Stand-in for a library comparator (androidx.viewpager.widget.b_2): orders files newest first.
package androidx.viewpager.widget;

public class b_2 implements java.util.Comparator<java.io.File> {
    public b_2(int kind) {
    }

    public int compare(java.io.File a, java.io.File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
