package app.task;

import java.util.UUID;

public abstract class PriorityTask implements Runnable, Comparable {
    public int priority;

    public PriorityTask() {
        // New tasks start at priority 5 until a caller changes the public field.
        priority = 0x5;
        // Both values are generated but not kept.
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    // Higher priority sorts first; equal priorities compare as 0.
    @Override
    public final int compareTo(Object obj) {
        int priority = this.priority;
        // Any argument that is not a PriorityTask throws ClassCastException.
        int priority2 = ((PriorityTask)obj).priority;
        if(priority < priority2) {
            return 1;
        }
        if(priority > priority2) {
            return -1;
        }
        return 0;
    }
}
