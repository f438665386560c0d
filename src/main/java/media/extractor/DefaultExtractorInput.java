/*
 * Buffered reader over a ByteReader that lets extractors look ahead without consuming data.
 * peekBuffer holds bufferLength valid bytes, peekPosition marks how far peeking has advanced in
 * them, and position is the stream offset of peekBuffer[0]. Reads and skips take buffered bytes
 * first through updatePeekBuffer, which shifts the remainder to index 0 and resets peekPosition,
 * and only then pull from the source. Peeks grow the buffer and append to it, so a peek made after
 * a read or skip restarts from the new read position.
 */
package media.extractor;

import com.google.protobuf.o_2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

import upstream.ByteReader;
import upstream.ByteSource;
import upstream.DataAccessException;
import upstream.DataFetchException;
import upstream.DataReadException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import upstream.DataStreamException;
import upstream.DataTransferException;

import com.google.android.exoplayer2.util.Util;

public final class DefaultExtractorInput implements ExtractorInput {
	/**
	 * Initial buffer capacity, and the minimum free space left after the buffer grows.
	 */
	private static final int PEEK_MIN_FREE_SPACE_AFTER_RESIZE = 64 * 1024;

	/**
	 * Growth leaves at most this much free space beyond what is needed, and updatePeekBuffer
	 * shrinks the buffer once more than this is unused.
	 */
	private static final int PEEK_MAX_FREE_SPACE = 512 * 1024;

	/**
	 * Throwaway target for skipFully and skip; bytes written here are never read back.
	 */
	private static final int SCRATCH_SPACE_SIZE = 4096;
	public int peekPosition;
	public int bufferLength;
	public final ByteReader dataSource;
	public long position;
	public final long streamLength;
	public byte[] peekBuffer;
	public final byte[] scratchSpace;

	static {
		// Registers the module name with ExoPlayerLibraryInfo once, when the class loads.
		ExoPlayerLibraryInfo.registerModule("goog.exo.extractor");
	}

	public DefaultExtractorInput(ByteSource dataSource, long position, long length) {
		this.dataSource = dataSource;
		this.position = position;
		this.streamLength = length;
		peekBuffer = new byte[PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
		scratchSpace = new byte[SCRATCH_SPACE_SIZE];
	}

	@Override
	public final void peekFully(int offset, int length, byte[] target)
			throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		// The arguments here come in the order offset, length, target, unlike the four-argument
		// overload. End of input throws EOFException.
		peekFully(target, offset, length, /* allowEndOfInput= */ false);
	}

	public final boolean advancePeekPosition(int length, boolean allowEndOfInput) throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		ensureSpaceForPeek(length);
		// bytesPeeked counts the bytes already buffered past peekPosition, and the loop fetches
		// only the shortfall into the space right after them.
		int bytesPeeked = bufferLength - peekPosition;
		while (bytesPeeked < length) {
			bytesPeeked = readFromDataSource(peekBuffer, peekPosition, length, bytesPeeked, allowEndOfInput);
			// The result is -1 only when the source ends exactly at the peek position and end of
			// input is allowed; peekPosition is then left unchanged.
			if (bytesPeeked == -1) {
				return false;
			}
			// bufferLength is updated on every pass, so bytes from earlier partial reads stay
			// buffered even if a later read throws.
			bufferLength = peekPosition + bytesPeeked;
		}
		peekPosition += length;
		return true;
	}

	@Override
	public final boolean peekFully(
			byte[] target, int offset, int length, boolean allowEndOfInput)
			throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		if (!advancePeekPosition(length, allowEndOfInput)) {
			return false;
		}
		// The peeked bytes are the length bytes just before the advanced peekPosition.
		System.arraycopy(peekBuffer, peekPosition - length, target, offset, length);
		return true;
	}

	public final void ensureSpaceForPeek(int length) {
		int requiredLength = peekPosition + length;
		if (requiredLength > peekBuffer.length) {
			// Doubles the capacity, kept between required + 64 KiB and required + 512 KiB. For
			// example, a 65,536-byte buffer with peekPosition 60,000 and length 10,000 needs
			// 70,000; doubling gives 131,072, which is below the floor of 135,536, so the new
			// capacity is 135,536.
			int newPeekCapacity =
					Util.constrainValue(
							peekBuffer.length * 2,
							requiredLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE,
							requiredLength + PEEK_MAX_FREE_SPACE);
			peekBuffer = Arrays.copyOf(peekBuffer, newPeekCapacity);
		}
	}

	@Override
	public final void resetPeekPosition() {
		// Only rewinds the peek cursor; buffered bytes stay, so peeking again reads them without
		// touching the source.
		peekPosition = 0;
	}

	@Override
	public final long getLength() {
		return streamLength;
	}

	@Override
	public final long getPosition() {
		return position;
	}

	@Override
	public final boolean readFully(
			byte[] target, int offset, int length, boolean allowEndOfInput)
			throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		int bytesRead;
		// Buffered bytes are consumed first, then the source fills the rest directly into target.
		if (bufferLength == 0) {
			bytesRead = 0;
		} else {
			bytesRead = Math.min(bufferLength, length);
			System.arraycopy(peekBuffer, 0, target, offset, bytesRead);
			updatePeekBuffer(bytesRead);
		}
		// -1 occurs only when nothing was buffered or read and end of input is allowed. A
		// shortfall after some bytes have arrived throws EOFException.
		while (bytesRead < length && bytesRead != -1) {
			bytesRead = readFromDataSource(target, offset, length, bytesRead, allowEndOfInput);
		}
		if (bytesRead != -1) {
			position += bytesRead;
		}
		return bytesRead != -1;
	}

	/**
	 * Unlike peekFully, this may return fewer than length bytes: the buffered bytes past
	 * peekPosition if there are any, otherwise the result of a single source read, or -1 at end of
	 * input.
	 */
	public final int peek(int offset, int length, byte[] target)
			throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		ensureSpaceForPeek(length);
		int peekBufferRemainingBytes = bufferLength - peekPosition;
		int bytesPeeked;
		if (peekBufferRemainingBytes == 0) {
			bytesPeeked =
					readFromDataSource(
							peekBuffer, peekPosition, length, 0, true);
			if (bytesPeeked == -1) {
				return -1;
			}
			// Adding to bufferLength is valid only because peekPosition equals bufferLength in
			// this branch.
			bufferLength += bytesPeeked;
		} else {
			bytesPeeked = Math.min(length, peekBufferRemainingBytes);
		}
		System.arraycopy(peekBuffer, peekPosition, target, offset, bytesPeeked);
		peekPosition += bytesPeeked;
		return bytesPeeked;
	}

	@Override
	public final long getPeekPosition() {
		return position + peekPosition;
	}

	@Override
	public final void advancePeekPosition(int length)
			throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		advancePeekPosition(length, /* allowEndOfInput= */ false);
	}

	public final int readFromDataSource(
			byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput)
			throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		// Thread.interrupted clears the flag while checking it, so every read loop stops with
		// InterruptedIOException after an interrupt.
		if (Thread.interrupted()) {
			throw new InterruptedIOException();
		}
		// Bytes are written after those already read, and the return value is the running total;
		// for example, 100 already read plus 50 more gives 150.
		int bytesRead =
				dataSource.read(
						target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
		// End of input is tolerated only when this call chain has read nothing yet; otherwise it
		// throws EOFException.
		if (bytesRead == -1) {
			if (bytesAlreadyRead == 0 && allowEndOfInput) {
				return -1;
			}
			throw new EOFException();
		}
		return bytesAlreadyRead + bytesRead;
	}

	@Override
	public final void skipFully(int length) throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		// Buffered bytes are dropped first, and the remainder is read into scratchSpace in chunks
		// of at most 4096 bytes.
		int remainingBytes = Math.min(bufferLength, length);
		updatePeekBuffer(remainingBytes);
		while (remainingBytes < length && remainingBytes != -1) {
			int minimumLengthToRead = Math.min(length, remainingBytes + scratchSpace.length);
			// The negative offset makes the scratch space be filled from index 0 on every pass.
			remainingBytes =
					readFromDataSource(
							scratchSpace, -remainingBytes, minimumLengthToRead, remainingBytes, false);
		}
		if (remainingBytes != -1) {
			position += remainingBytes;
		}
	}

	public final int skip() throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		// Skips one byte, taking it from the buffer if possible and otherwise from a single source
		// read; returns the count skipped, or -1 at end of input.
		int bytesSkipped = Math.min(bufferLength, 1);
		updatePeekBuffer(bytesSkipped);
		if (bytesSkipped == 0) {
			byte[] scratch = scratchSpace;
			bytesSkipped =
					readFromDataSource(scratch, 0, Math.min(1, scratch.length), 0, true);
		}
		if (bytesSkipped != -1) {
			position += bytesSkipped;
		}
		return bytesSkipped;
	}

	public final void updatePeekBuffer(int bytesConsumed) {
		// Removes bytesConsumed from the front of the buffer, so callers must not pass more than
		// bufferLength.
		bufferLength -= bytesConsumed;
		peekPosition = 0;
		byte[] newPeekBuffer = this.peekBuffer;
		// A smaller array replaces the buffer when more than 512 KiB would be unused; for example,
		// a 1 MiB buffer with 100 bytes left becomes a 65,636-byte buffer.
		if (bufferLength < peekBuffer.length - PEEK_MAX_FREE_SPACE) {
			newPeekBuffer = new byte[PEEK_MIN_FREE_SPACE_AFTER_RESIZE + bufferLength];
		}
		System.arraycopy(peekBuffer, bytesConsumed, newPeekBuffer, 0, bufferLength);
		peekBuffer = newPeekBuffer;
	}

	@Override
	public final int read(byte[] target, int offset, int length) throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		int bytesRead = 0;
		// Buffered bytes are returned alone, without touching the source. Only an empty buffer
		// triggers a single source read, so fewer than length bytes can come back.
		if (bufferLength != 0) {
			bytesRead = Math.min(bufferLength, length);
			System.arraycopy(peekBuffer, 0, target, offset, bytesRead);
			updatePeekBuffer(bytesRead);
		}
		if (bytesRead == 0) {
			bytesRead = readFromDataSource(target, offset, length, 0, true);
		}
		if (bytesRead != -1) {
			position += bytesRead;
		}
		return bytesRead;
	}

	@Override
	public final void readFully(byte[] target, int offset, int length)
			throws o_2, DataReadException, DataSourceException, DataFetchException, DataAccessException, DataStreamException, DataTransferException, EOFException, InterruptedIOException {
		readFully(target, offset, length, /* allowEndOfInput= */ false);
	}
}
