// Stands in for a div action binder (obfuscated androidx.appcompat.widget.v_2).
package androidx.appcompat.widget;

public class v_2 {
}
