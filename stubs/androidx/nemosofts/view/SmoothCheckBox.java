// Stand-in for the maker's UI library: a check box.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;

public class SmoothCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    public SmoothCheckBox(Context context, AttributeSet attrs) { super(context, attrs); }
}
