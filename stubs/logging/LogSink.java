// Stand-in for a library's log output.
package logging;

import java.util.logging.Level;

public interface LogSink {
    void log(Level level, String msg);

    void logWithError(Level level, String msg, Throwable th);
}
