/*
 * Encrypts known bytes with AES in CTR mode into a temp file, gives the factory the same key and
 * IV, and reads the file back through its data source from mid-file. It expects the plain bytes
 * from that offset onward.
 */
package v3;

import static org.junit.Assert.assertArrayEquals;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptedDataSourceFactoryTest {

    @Test
    public void readsADownloadDecryptedFromAnyPosition() throws Exception {
        byte[] plain = new byte[1000];
        // Casting i*7 to byte gives neighbouring positions different values: i=37 gives 259,
        // stored as 3, so an off-by-one read fails.
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) (i * 7);
        // Both strings are 16 ASCII bytes, an AES-128 key and the 16-byte counter block that CTR
        // needs.
        SecretKeySpec key = new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES");
        IvParameterSpec iv = new IvParameterSpec("AES_IV__16_BYTES".getBytes());
        // CTR without padding keeps the ciphertext at 1000 bytes and lets any offset be decrypted
        // on its own.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        File file = File.createTempFile("song", ".mp3");
        Files.write(file.toPath(), cipher.doFinal(plain));

        EncryptedDataSourceFactory factory = new EncryptedDataSourceFactory(0);
        factory.keySpec = key;
        factory.ivSpec = iv;
        factory.bandwidthMeter = new DefaultBandwidthMeter.Builder(RuntimeEnvironment.getApplication()).build();
        DataSource source = factory.createDataSource();
        // 37 is not block-aligned: it lies 5 bytes into block 2, so decryption must start from
        // counter IV+2 and drop 5 keystream bytes.
        source.open(new DataSpec.Builder().setUri(Uri.fromFile(file)).setPosition(37).build());
        byte[] read = new byte[963];
        int n = 0;
        while (n < read.length) n += source.read(read, n, read.length - n);
        source.close();

        assertArrayEquals(Arrays.copyOfRange(plain, 37, 1000), read);
    }
}
