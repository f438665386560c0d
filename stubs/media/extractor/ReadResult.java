// Stands in for the result type media.extractor.Extractor.read returns (missing).
package media.extractor;

public final class ReadResult {
}
