// Stand-in for the image loader's result handed to a LogSink (app.loader.ExtractorInput).
package app.loader;

public class ExtractorInput {}
