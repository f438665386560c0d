// Stands in for the div-layout video state type that app.video.VideoStates implements (missing).
package app.video;

public interface VideoState {
}
