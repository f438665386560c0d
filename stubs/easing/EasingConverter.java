// Stand-in for the div easing-to-interpolator mapping (missing): the CSS easing curves.
package easing;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;

import app.view.model.Easing;

public final class EasingConverter {
    public static Interpolator toInterpolator(Easing easing) {
        switch (easing) {
            case LINEAR: return new LinearInterpolator();
            case EASE_IN: return new PathInterpolator(0.42f, 0f, 1f, 1f);
            case EASE_OUT: return new PathInterpolator(0f, 0f, 0.58f, 1f);
            case EASE_IN_OUT: return new PathInterpolator(0.42f, 0f, 0.58f, 1f);
            case SPRING: return new OvershootInterpolator();
            default: return new PathInterpolator(0.25f, 0.1f, 0.25f, 1f);
        }
    }
}
