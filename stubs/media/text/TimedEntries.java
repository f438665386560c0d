// Stand-in for ExoPlayer's Subtitle (timed cue lists) under the name the code uses.
package media.text;

import java.util.List;

public interface TimedEntries {
    void onCleared();
    int indexAfter(long timeUs);
    List entriesAt(long timeUs);
    long timeAt(int index);
    int count();
}
