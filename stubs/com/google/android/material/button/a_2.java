// Stand-in for an interface ContextHelper implements as com.google.android.material.button.a_2
// (callbacks it ignores).
package com.google.android.material.button;

public interface a_2 {
    void u(int i, String s);

    void w(int i);

    void d(int i);

    void e(int i, float value);
}
