// Stand-in for the page-transformer type (androidx.viewpager2.widget.l_2) that app.ui.TransitionPageListener implements; it names no member of it.
package androidx.viewpager2.widget;

public interface l_2 {}
