// Stands in for ExoPlayer's DataSource under the name DefaultExtractorInput is built on.
package upstream;

public interface ByteSource extends ByteReader {
}
