// Stand-in for the maker's UI library: image view (drawn unrounded here).
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;

public class RoundedImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RoundedImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
