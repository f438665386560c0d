// Stand-in for a view that takes a scale.
package app.video;

import fo.Scale;

public class ScaledView {
    public Scale scale;

    public void setScale(Scale scale) {
        this.scale = scale;
    }
}
