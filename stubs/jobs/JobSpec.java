// Stand-in for the push SDK's job request: a tag and the settings CommentController.createActionRequest fills.
package jobs;

import android.os.Bundle;

public class JobSpec {
    public final String tag;
    public boolean updateCurrent;
    public Bundle extras;
    public long delay;
    public int requiredNetworkType, priority, maxRetries;

    public JobSpec(String tag) {
        this.tag = tag;
    }
}
