// Stand-in for the shared audio-track release state of the player's audio sink (DefaultAudioSink).
package audio;

import java.util.concurrent.ExecutorService;

public class AudioSink {
    public static final Object releaseExecutorLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
