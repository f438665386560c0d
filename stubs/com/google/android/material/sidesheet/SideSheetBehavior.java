// Stand-in for material's SideSheetBehavior (not in material 1.2.1): drag helper, state, setStateInternal.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> {
    public ViewDragHelper k;
    public int j;

    public void x(int state) { j = state; }
}
