// Stand-in for the expanded error banner: a message view and its two actions.
package km;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    public final TextView messageView;
    public final BannerAction first, second;

    public BannerView(Context context, BannerAction first, BannerAction second) {
        super(context);
        this.first = first;
        this.second = second;
        messageView = new TextView(context);
        addView(messageView);
    }
}
