// Stand-in for the maker's UI library: an on/off switch.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchButton extends androidx.appcompat.widget.SwitchCompat {
    public SwitchButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnCheckedChangeListener(androidx.nemosofts.view.OnCheckedChangeListener listener) {
        setOnCheckedChangeListener((button, checked) -> listener.onCheckedChanged(checked));
    }
}
