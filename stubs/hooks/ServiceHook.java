// Stand-in for EventBus's Logger: logs a message, or a message and a throwable, at a level.
package hooks;

import java.util.logging.Level;

public interface ServiceHook {
    void log(Level level, String msg);

    void logThrowable(Level level, String msg, Throwable thrown);
}
