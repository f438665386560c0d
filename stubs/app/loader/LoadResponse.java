// Stands in for the image loader's result type (app.loader.LoadResponse, missing from the first commit):
// LogSink.report receives it; callers cast it to the concrete result.
package app.loader;

public interface LoadResponse {
}
