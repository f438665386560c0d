/*
 * Supplies the pieces for AES string encryption. d_2 fixes the SDK level, b_2 picks the
 * transformation name from it, c_2 opens the key stores, and a_2 encrypts and decrypts with a
 * SecretKey the caller passes.
 */
package el

import android.content.Context
import android.os.Build
import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.security.KeyStore
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

// The key stores and the AES cipher behind app.callback.ContextHelper's (Context) constructor,
// encrypt and decrypt.

/**
 * The SDK level as the key store code sees it: the device's level where AndroidKeyStore exists,
 * else 17 (a plain JVM, e.g. Robolectric), so that only the key store file of [c_2.o0] is used.
 */
object d_2 {
    @JvmField
    val a: Int = if (Security.getProvider("AndroidKeyStore") != null) Build.VERSION.SDK_INT else 17
}

/**
 * The cipher: AES/CBC. Keys made inside AndroidKeyStore (level 23 up) are bound to PKCS7 padding;
 * PKCS5Padding is the same padding under the name the JVM knows.
 */
object b_2 {
    @JvmField
    val a: String = if (d_2.a >= 23) "AES/CBC/PKCS7Padding" else "AES/CBC/PKCS5Padding"
}

/** n0 is AndroidKeyStore; o0 the key store file h in the app's files dir, with password g. */
class c_2(context: Context) {
    @JvmField
    val h = File(context.filesDir, "keys.keystore")

    @JvmField
    val g: CharArray = context.packageName.toCharArray()

    private var file: KeyStore? = null

    fun n0(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    /**
     * The file store is loaded once and cached in file. A missing file gives an empty store under
     * the same password, which exists only in memory.
     */
    fun o0(): KeyStore = file ?: KeyStore.getInstance(KeyStore.getDefaultType()).also { store ->
        if (h.exists()) FileInputStream(h).use { store.load(it, g) } else store.load(null, g)
        file = store
    }
}

/** o0 encrypts text to Base64(IV + ciphertext) with a fresh random IV; n0 reverses it. */
class a_2(@JvmField val kind: Int) {
    fun o0(s: String?, key: SecretKey?): String {
        val cipher = Cipher.getInstance(b_2.a)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // The cipher makes its own random IV on init, and putting it in front lets n0 read it back
        // from the first 16 bytes. For example, 5 bytes of text give 16 IV bytes plus one padded
        // 16-byte block, 32 bytes before Base64.
        return Base64.encodeToString(cipher.iv + cipher.doFinal(s!!.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun n0(s: String?, key: SecretKey?): String {
        val bytes = Base64.decode(s, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(b_2.a)
        // The first 16 bytes are the IV and the rest are ciphertext; decoded input shorter than 16
        // bytes fails when the IV spec is built.
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }
}
