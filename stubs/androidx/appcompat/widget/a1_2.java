// Stand-in for an interface ContextHelper implements as androidx.appcompat.widget.a1_2 (kind 15: a JSONArray holder).
package androidx.appcompat.widget;

public interface a1_2 {
    boolean y(Object value);

    Object l();
}
