// Stand-in for the player's internal playback-info update (ExoPlayerImplInternal.PlaybackInfoUpdate).
package player;

public class PlaybackInfoUpdate {
    public PlaybackInfo playbackInfo;
    public int operationAcks, discontinuityReason, playWhenReadyChangeReason;
    public boolean positionDiscontinuity, hasPlayWhenReadyChangeReason;
}
