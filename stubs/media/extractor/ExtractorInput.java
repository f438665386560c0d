// Stands in for ExoPlayer's ExtractorInput in the shape media.extractor.DefaultExtractorInput implements.
package media.extractor;

import java.io.IOException;

public interface ExtractorInput {
    int read(byte[] target, int offset, int length) throws IOException;
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
    void readFully(byte[] target, int offset, int length) throws IOException;
    void skipFully(int length) throws IOException;
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
    /**
     * Unlike ExoPlayer's peekFully(target, offset, length), this stub takes the target array last.
     */
    void peekFully(int offset, int length, byte[] target) throws IOException;
    void advancePeekPosition(int length) throws IOException;
    void resetPeekPosition();
    long getPeekPosition();
    long getPosition();
    long getLength();
}
