// Stand-in for the push SDK's job action CommentController implements (returns 0 done, 2 reschedule).
package jobs;

import android.os.Bundle;

public interface JobAction {
    int handleAction(Bundle extras, JobDispatcher dispatcher);
}
