// Stand-in for one div appearance animation (missing): its target views, timing and interpolator.
package transition;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationParams {
    public final List<View> targets = new ArrayList<>();
    public long duration, delay;
    public Interpolator interpolator;
}
