// Stand-in for the viewpager marker interface (ViewPager.Decor) CommentController declares; it has no methods.
package androidx.viewpager.widget;

public interface j_2 {
}
