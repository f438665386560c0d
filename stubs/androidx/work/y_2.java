// Stand-in for WorkManager's OneTimeWorkRequest (obfuscated name): id, work spec and tags.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class y_2 {
    public final UUID id;
    public final h0_2.Spec workSpec;
    public final Set<String> tags;

    public y_2(UUID id, h0_2.Spec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
