/*
 * ExoPlayer DataSource factory whose sources open a local file, start AES-CTR decryption at the
 * requested byte position and return at most the requested length. keySpec, ivSpec and
 * bandwidthMeter are public fields that must be set before a source is opened. Each source then
 * goes through open, read and close, and reports to bandwidthMeter through the transfer callbacks
 * of BaseDataSource.
 */
package v3;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads downloaded songs (AES/CTR/NoPadding files) and decrypts them while reading. In CTR mode the
 * block counter for byte p is iv + p / 16, so a read can start at any position.
 */
public final class EncryptedDataSourceFactory implements DataSource.Factory {
    public Cipher cipher;
    public SecretKeySpec keySpec;
    public IvParameterSpec ivSpec;
    public TransferListener bandwidthMeter;

    public EncryptedDataSourceFactory(int kind) {
    }

    @Override
    public DataSource createDataSource() {
        DataSource source = new BaseDataSource(false) {
            Uri uri;
            InputStream in;
            long left;

            @Override
            public long open(DataSpec spec) throws IOException {
                uri = spec.uri;
                transferInitializing(spec);
                File file = new File(spec.uri.getPath());
                // Cloned so that the counter addition below never changes the shared IV.
                byte[] iv = ivSpec.getIV().clone();
                // Adds the block index to the 16-byte IV as a big-endian number, carrying from the
                // last byte; for position 40 the index is 2, so an IV ending 00 FF ends 01 01.
                long carry = spec.position / 16;
                for (int i = 15; i >= 0; i--) {
                    carry += iv[i] & 0xff;
                    iv[i] = (byte) carry;
                    carry >>>= 8;
                }
                try {
                    // A new Cipher on each open, so sources never share cipher state.
                    Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
                    c.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
                    FileInputStream raw = new FileInputStream(file);
                    // Jumps to the start of the block that holds the position: 40 - 40 % 16 = 32.
                    raw.skip(spec.position - spec.position % 16);
                    in = new CipherInputStream(raw, c);
                } catch (java.security.GeneralSecurityException e) {
                    throw new IOException(e);
                }
                // Decrypts and discards the remaining 40 % 16 = 8 bytes, so the stream starts
                // exactly at byte 40.
                for (long skip = spec.position % 16; skip > 0; skip--) in.read();
                // C.LENGTH_UNSET means read to the end of the file; the value returned is the open
                // length that ExoPlayer sees.
                left = spec.length != C.LENGTH_UNSET ? spec.length : file.length() - spec.position;
                transferStarted(spec);
                return left;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                // A zero-length request returns 0 even at the end, as the DataSource contract
                // asks.
                if (length == 0) return 0;
                if (left == 0) return C.RESULT_END_OF_INPUT;
                // Capped at left, so no byte past the requested range is returned; the minimum
                // never exceeds length, an int.
                int n = in.read(buffer, offset, (int) Math.min(length, left));
                if (n == -1) return C.RESULT_END_OF_INPUT;
                left -= n;
                bytesTransferred(n);
                return n;
            }

            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public void close() throws IOException {
                uri = null;
                // transferEnded fires only when a stream was opened, pairing it with
                // transferStarted.
                if (in != null) {
                    in.close();
                    in = null;
                    transferEnded();
                }
            }
        };
        // Added per source, so every source reports its open, reads and close to the caller's
        // meter.
        source.addTransferListener(bandwidthMeter);
        return source;
    }
}
