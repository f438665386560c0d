package app.loader;

/**
 * Receives logged errors with level and tag, and reports a finished load.
 */
public interface LogSink {
    void log(int level, String tag, Throwable e);
    void report(LoadResponse input);
}
