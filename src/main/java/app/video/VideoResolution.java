/*
 * Immutable width and height pair, equal only when both fields match.
 */
package app.video;

import adapters.StringHelper;

public final class VideoResolution {

    public final int width;

    public final int height;

    public VideoResolution(int _width, int _height) {
        width = _width;
        height = _height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoResolution)) {
            return false;
        }
        VideoResolution divVideoResolution = (VideoResolution) obj;
        if (this.width != divVideoResolution.width) {
            return false;
        }
        return this.height == divVideoResolution.height;
    }

    @Override
    public final int hashCode() {
        // For example, 1920 by 1080 gives 1920 * 31 + 1080 = 60600; different pairs can collide,
        // as (0, 31) and (1, 0) both give 31.
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        int i = this.width;
        // The text starts with "DivVideoResolution(" rather than the class name, so logs show that
        // label.
        return StringHelper.appendIntAndBuild(new StringBuilder("DivVideoResolution(width=").append(i).append(", height="), this.height, ')');
    }
}
