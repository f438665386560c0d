/*
 * Contract for a parser fed through a DefaultExtractorInput. read takes that input and a stream
 * position, returns a ReadResult, and may throw the declared I/O errors, including EOFException
 * and InterruptedIOException. release takes no arguments.
 */
package media.extractor;

import com.google.protobuf.o_2;

import java.io.EOFException;
import java.io.InterruptedIOException;

import upstream.DataAccessException;
import upstream.DataFetchException;
import upstream.DataReadException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import upstream.DataStreamException;
import upstream.DataTransferException;

public interface Extractor {
	ReadResult read(DefaultExtractorInput dei, long position) throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException;
	void release();
}
