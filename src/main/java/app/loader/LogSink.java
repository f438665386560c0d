/*
 * Declares logging a throwable with a level and tag, and reporting an ExtractorInput.
 */
package app.loader;

public interface LogSink {
    void log(int level, String tag, Throwable e);
    void report(ExtractorInput input);
}
