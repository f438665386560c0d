// Stand-in for the error counter badge container.
package kn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CounterBadge extends FrameLayout {
    public CounterBadge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
