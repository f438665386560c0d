/*
 * Row callback for the trending list: a click passes its position to the fragment's
 * audioLoader.showInterAd, and list-empty and delete-error events are ignored.
 */
package callbacks;

import app.audio.TrendingAudioFragment;
import app.interfaces.AudioListCallback;

/** Song-row callback of the trending song list (kind 5: TrendingAudioFragment). */
public final class AudioSearchListener implements AudioListCallback {
    public final Object target;
    public final int kind;

    public AudioSearchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be a TrendingAudioFragment, or the cast fails on the first click.
     */
    @Override
    public void onClick(int position) {
        ((TrendingAudioFragment) target).audioLoader.showInterAd(position, "");
    }

    @Override
    public void onListEmpty() {
    }

    @Override
    public void onDeleteError(int position, Exception e, int deleteRequestCode, int deleteAllRequestCode) {
    }
}
