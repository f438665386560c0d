/*
 * Two distinct shared VideoState instances, told apart only by identity.
 */
package app.video;

public final class VideoStates implements VideoState {
    public static final VideoStates first = new VideoStates();
    public static final VideoStates second = new VideoStates();
}
